/*
 * Produces a TravelsService for dependency injection by resolving Retrofit, DeviceManager and
 * AccountManager providers and passing the values to TravelsModule.provideTravelsService, which
 * builds a NetworkTravelsService from Retrofit and the DeviceManager. The component can use create
 * and then get, or call the static provideTravelsService with values it already holds. Each get
 * resolves every provider again and returns a newly built service.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.service.travels.TravelsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TravelsModule_ProvideTravelsServiceFactory implements Factory<TravelsService> {
  private final TravelsModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public TravelsModule_ProvideTravelsServiceFactory(TravelsModule module,
      Provider<Retrofit> retrofitProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public TravelsService get() {
    // Any provider that throws here aborts the build before the module is reached.
    return provideTravelsService(module, retrofitProvider.get(), deviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static TravelsModule_ProvideTravelsServiceFactory create(TravelsModule module,
      Provider<Retrofit> retrofitProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new TravelsModule_ProvideTravelsServiceFactory(module, retrofitProvider, deviceManagerProvider, accountManagerProvider);
  }

  public static TravelsService provideTravelsService(TravelsModule instance, Retrofit retrofit,
      DeviceManager deviceManager, AccountManager accountManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, on both
    // the get route and direct static calls.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelsService(retrofit, deviceManager, accountManager));
  }
}
