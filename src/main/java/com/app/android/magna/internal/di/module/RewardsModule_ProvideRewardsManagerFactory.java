/*
 * Supplies RewardsManager to the injector. It keeps the module and providers for the service, the
 * AccountManager and the Context, and each get() draws one value from each and passes them through
 * a static proxy to RewardsModule. Code that already holds those values can build the manager
 * through the proxy without providers.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.rewards.RewardsManager;
import com.app.android.magna.net.service.rewards.RewardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_ProvideRewardsManagerFactory
        implements Factory<RewardsManager> {
  private final RewardsModule module;

  private final Provider<RewardsService> serviceProvider;

  /**
   * Supplies the AccountManager passed as the manager's second constructor argument.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<Context> mContextProvider;

  public RewardsModule_ProvideRewardsManagerFactory(
      RewardsModule module,
      Provider<RewardsService> serviceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RewardsManager get() {
    // Arguments are evaluated left to right, so the RewardsService, and with it any Retrofit work
    // behind it, is resolved before the AccountManager and the Context. Every call yields a new
    // DefaultRewardsManager.
    return provideRewardsManager(
        module, serviceProvider.get(), mAccountManagerProvider.get(), mContextProvider.get());
  }

  public static RewardsModule_ProvideRewardsManagerFactory create(
      RewardsModule module,
      Provider<RewardsService> serviceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    return new RewardsModule_ProvideRewardsManagerFactory(
        module, serviceProvider, mAccountManagerProvider, mContextProvider);
  }

  /** Proxies {@link RewardsModule#provideRewardsManager(RewardsService,AccountManager,Context)}. */
  public static RewardsManager provideRewardsManager(
      RewardsModule instance,
      RewardsService service,
      AccountManager accountManager,
      Context context) {
    // Throws NullPointerException if the module returns null, so no null manager is handed out.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRewardsManager(service, accountManager, context));
  }
}
