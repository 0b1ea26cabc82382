/*
 * Supplies PartnersService to the injector. It holds the module and providers for Retrofit,
 * DeviceManager and AccountManager. Each get() resolves all three and hands them through the
 * static proxy to the module, which wraps Retrofit and DeviceManager in a new
 * NetworkPartnersService. Callers that already have the values can call the static proxy directly.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.service.partners.PartnersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PartnersModule_ProvidePartnersServiceFactory
        implements Factory<PartnersService> {
  private final PartnersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Resolved on every get() because the module method declares an AccountManager parameter.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public PartnersModule_ProvidePartnersServiceFactory(
      PartnersModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PartnersService get() {
    // The providers are called in argument order, Retrofit first. If building Retrofit throws, the
    // call stops before DeviceManager or AccountManager is requested.
    return providePartnersService(
        module, retrofitProvider.get(), deviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static PartnersModule_ProvidePartnersServiceFactory create(
      PartnersModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PartnersModule_ProvidePartnersServiceFactory(
        module, retrofitProvider, deviceManagerProvider, accountManagerProvider);
  }

  /** Proxies {@link PartnersModule#providePartnersService(Retrofit,DeviceManager,AccountManager)}. */
  public static PartnersService providePartnersService(
      PartnersModule instance,
      Retrofit retrofit,
      DeviceManager deviceManager,
      AccountManager accountManager) {
    // A null from the module becomes a NullPointerException here rather than a null service handed
    // to PartnersManager.
    return Preconditions.checkNotNullFromProvides(
        instance.providePartnersService(retrofit, deviceManager, accountManager));
  }
}
