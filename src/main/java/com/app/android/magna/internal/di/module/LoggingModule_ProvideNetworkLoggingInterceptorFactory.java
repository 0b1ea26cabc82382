/*
 * Supplies the request-logging Interceptor by calling
 * LoggingModule.provideNetworkLoggingInterceptor through a static helper that throws on null.
 */
package com.app.android.magna.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class LoggingModule_ProvideNetworkLoggingInterceptorFactory implements Factory<Interceptor> {
  private final LoggingModule module;

  public LoggingModule_ProvideNetworkLoggingInterceptorFactory(LoggingModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideNetworkLoggingInterceptor(module);
  }

  public static LoggingModule_ProvideNetworkLoggingInterceptorFactory create(LoggingModule module) {
    return new LoggingModule_ProvideNetworkLoggingInterceptorFactory(module);
  }

  public static Interceptor provideNetworkLoggingInterceptor(LoggingModule instance) {
    // Each call returns a new lambda instance; the module method is a @IntoSet contribution, so it
    // is this interceptor that joins the set of network interceptors.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLoggingInterceptor());
  }
}
