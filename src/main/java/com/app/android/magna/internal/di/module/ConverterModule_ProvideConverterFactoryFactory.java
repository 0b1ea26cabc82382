/*
 * Dagger factory for the Retrofit Converter.Factory. Each get() pulls a Gson from its provider and
 * passes it to ConverterModule.provideConverterFactory, which wraps it with GsonConverterFactory.
 * Date handling therefore follows whatever Gson the provider returns. A null result raises a
 * NullPointerException.
 */
package com.app.android.magna.internal.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterModule_ProvideConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final ConverterModule module;

  private final Provider<Gson> gsonProvider;

  public ConverterModule_ProvideConverterFactoryFactory(
      ConverterModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, gsonProvider.get());
  }

  public static ConverterModule_ProvideConverterFactoryFactory create(
      ConverterModule module, Provider<Gson> gsonProvider) {
    return new ConverterModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(ConverterModule module, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideConverterFactory(gson));
  }
}
