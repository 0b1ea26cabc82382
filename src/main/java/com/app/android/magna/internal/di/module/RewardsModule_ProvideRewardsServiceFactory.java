/*
 * Supplies RewardsService to the injector. It holds the module and providers for Retrofit,
 * DeviceManager and AccountManager. Each get() resolves all three and passes them through the
 * static proxy to RewardsModule, which builds a new NetworkRewardsService over Retrofit and
 * DeviceManager. The static proxy also serves callers that already have the values.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.service.rewards.RewardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RewardsModule_ProvideRewardsServiceFactory
        implements Factory<RewardsService> {
  private final RewardsModule module;

  private final Provider<Retrofit> adapterProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Resolved on every get() because the module method declares an AccountManager parameter.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public RewardsModule_ProvideRewardsServiceFactory(
      RewardsModule module,
      Provider<Retrofit> adapterProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RewardsService get() {
    // adapterProvider is called first, so a failure building Retrofit stops the call before
    // DeviceManager or AccountManager is requested.
    return provideRewardsService(
        module, adapterProvider.get(), deviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static RewardsModule_ProvideRewardsServiceFactory create(
      RewardsModule module,
      Provider<Retrofit> adapterProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RewardsModule_ProvideRewardsServiceFactory(
        module, adapterProvider, deviceManagerProvider, accountManagerProvider);
  }

  /** Proxies {@link RewardsModule#provideRewardsService(Retrofit,DeviceManager,AccountManager)}. */
  public static RewardsService provideRewardsService(
      RewardsModule instance,
      Retrofit adapter,
      DeviceManager deviceManager,
      AccountManager accountManager) {
    // A null from the module turns into a NullPointerException here instead of a null service
    // reaching RewardsManager.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRewardsService(adapter, deviceManager, accountManager));
  }
}
