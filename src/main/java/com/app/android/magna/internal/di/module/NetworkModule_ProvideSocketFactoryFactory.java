/*
 * Supplies an SSLSocketFactory to the injector. It holds a NetworkModule and a Provider of
 * Application, and on each get() it asks the provider for the Application and hands both to the
 * module's provideSocketFactory.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkModule_ProvideSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideSocketFactoryFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SSLSocketFactory get() {
    // The Application is looked up on every call. The module's result is returned as it is, with
    // no null check in this class, so whatever the module gives reaches the caller.
    return provideSocketFactory(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideSocketFactoryFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideSocketFactoryFactory(module, applicationProvider);
  }

  /** Proxies {@link NetworkModule#provideSocketFactory(Application)}. */
  public static SSLSocketFactory provideSocketFactory(NetworkModule instance, Application application) {
    return instance.provideSocketFactory(application);
  }
}
