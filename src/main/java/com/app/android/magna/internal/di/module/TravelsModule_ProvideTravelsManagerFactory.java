/*
 * Produces a TravelsManager for dependency injection by resolving a TravelsService, an
 * AccountManager and a Context, then passing them to TravelsModule.provideTravelsManager, which
 * builds a DefaultTravelsManager. The TravelsService is itself injected, so get may run the
 * service's own provider chain first. Nothing is cached here, and each get builds a new manager.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.travels.TravelsManager;
import com.app.android.magna.net.service.travels.TravelsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TravelsModule_ProvideTravelsManagerFactory implements Factory<TravelsManager> {
  private final TravelsModule module;

  private final Provider<TravelsService> serviceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<Context> mContextProvider;

  public TravelsModule_ProvideTravelsManagerFactory(TravelsModule module,
      Provider<TravelsService> serviceProvider, Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TravelsManager get() {
    // Providers are resolved in argument order: service, then account manager, then context.
    return provideTravelsManager(module, serviceProvider.get(), mAccountManagerProvider.get(), mContextProvider.get());
  }

  public static TravelsModule_ProvideTravelsManagerFactory create(TravelsModule module,
      Provider<TravelsService> serviceProvider, Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    return new TravelsModule_ProvideTravelsManagerFactory(module, serviceProvider, mAccountManagerProvider, mContextProvider);
  }

  public static TravelsManager provideTravelsManager(TravelsModule instance,
      TravelsService service, AccountManager mAccountManager, Context mContext) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of handing null to the caller; the component reaches this check from get or by calling this
    // static method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelsManager(service, mAccountManager, mContext));
  }
}
