/*
 * Supplies PartnersManager to the injector. It keeps the module plus providers for the service,
 * the AccountManager and the Context, and on each get() it pulls one value from each and passes
 * them through a static proxy to the module. Callers that already hold the three values can use
 * the proxy to build the manager without providers.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.partners.PartnersManager;
import com.app.android.magna.net.service.partners.PartnersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnersModule_ProvidePartnersManagerFactory
        implements Factory<PartnersManager> {
  private final PartnersModule module;

  private final Provider<PartnersService> serviceProvider;

  /**
   * Supplies the AccountManager that becomes the manager's second constructor argument.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<Context> mContextProvider;

  public PartnersModule_ProvidePartnersManagerFactory(
      PartnersModule module,
      Provider<PartnersService> serviceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PartnersManager get() {
    // Java evaluates arguments left to right, so the service is resolved before the AccountManager
    // and the Context. Each call yields a new DefaultPartnersManager from the module.
    return providePartnersManager(
        module, serviceProvider.get(), mAccountManagerProvider.get(), mContextProvider.get());
  }

  public static PartnersModule_ProvidePartnersManagerFactory create(
      PartnersModule module,
      Provider<PartnersService> serviceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    return new PartnersModule_ProvidePartnersManagerFactory(
        module, serviceProvider, mAccountManagerProvider, mContextProvider);
  }

  /** Proxies {@link PartnersModule#providePartnersManager(PartnersService,AccountManager,Context)}. */
  public static PartnersManager providePartnersManager(
      PartnersModule instance,
      PartnersService service,
      AccountManager accountManager,
      Context context) {
    // Throws NullPointerException instead of returning null if the module ever yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePartnersManager(service, accountManager, context));
  }
}
