/*
 * Supplies StoreService to the injector. Each get() resolves Retrofit and DeviceManager from their
 * providers and passes them through the static proxy to StoreModule, which wraps them in a new
 * NetworkStoreService. Callers that already have both values can use the proxy directly.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.service.stores.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreModule_ProvidesStoreServiceFactory implements Factory<StoreService> {
  private final StoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public StoreModule_ProvidesStoreServiceFactory(
      StoreModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public StoreService get() {
    // Retrofit is requested first, so a failure building it stops the call before DeviceManager is
    // touched.
    return providesStoreService(module, retrofitProvider.get(), deviceManagerProvider.get());
  }

  public static StoreModule_ProvidesStoreServiceFactory create(
      StoreModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new StoreModule_ProvidesStoreServiceFactory(module, retrofitProvider, deviceManagerProvider);
  }

  /** Proxies {@link StoreModule#providesStoreService(Retrofit,DeviceManager)}. */
  public static StoreService providesStoreService(
      StoreModule instance, Retrofit retrofit, DeviceManager deviceManager) {
    // A null from the module becomes a NullPointerException here instead of a null service for
    // StoreManager.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreService(retrofit, deviceManager));
  }
}
