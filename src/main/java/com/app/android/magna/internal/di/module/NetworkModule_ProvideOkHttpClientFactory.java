/*
 * Builds an OkHttpClient for injection. It takes the socket factory and interceptor set from their
 * providers and wraps the DeviceManager provider in a Lazy, then calls
 * NetworkModule.provideOkHttpClient and rejects a null result.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.device.DeviceManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The provided socket factory may be null when the bundled certificate could not be loaded; the
   * module method checks for that before installing it.
   */
  private final Provider<SSLSocketFactory> socketFactoryProvider;

  /**
   * Kept as a Provider so that no DeviceManager is created until the client's header interceptor
   * first runs.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<SSLSocketFactory> socketFactoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.socketFactoryProvider = socketFactoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy calls it and later calls
    // return that same instance across requests. A new Lazy is made for each client built here.
    return provideOkHttpClient(module, socketFactoryProvider.get(), DoubleCheck.lazy(deviceManagerProvider), networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<SSLSocketFactory> socketFactoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, socketFactoryProvider, deviceManagerProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      SSLSocketFactory sslSocketFactory, Lazy<DeviceManager> deviceManagerRef,
      Set<Interceptor> networkInterceptors) {
    // Each call builds a new client, since the module method starts from a fresh
    // OkHttpClient.Builder.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(sslSocketFactory, deviceManagerRef, networkInterceptors));
  }
}
