/*
 * Supplies Retrofit to the injector. Each get() resolves the OkHttpClient and the converter
 * factory from their providers and passes them through the static proxy to
 * RestModule.provideRetrofit, which builds a new Retrofit each time.
 */
package com.app.android.magna.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Holds the converter factory that Retrofit uses to turn request and response bodies into
   * objects.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public RestModule_ProvideRetrofitFactory(
      RestModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter factory, since Java evaluates arguments left to
    // right.
    return provideRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(
      RestModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RestModule_ProvideRetrofitFactory(module, clientProvider, converterFactoryProvider);
  }

  /** Proxies {@link RestModule#provideRetrofit(OkHttpClient,Converter.Factory)}. */
  public static Retrofit provideRetrofit(
      RestModule instance, OkHttpClient client, Converter.Factory converterFactory) {
    // A null result from the module throws NullPointerException here, so the service factories
    // downstream never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, converterFactory));
  }
}
