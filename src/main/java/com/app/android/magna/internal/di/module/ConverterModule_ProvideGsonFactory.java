/*
 * Dagger factory for the Gson binding. It needs no providers, and each get() builds a new Gson
 * through ConverterModule.provideGson. checkNotNullFromProvides throws a NullPointerException if
 * the module returns null.
 */
package com.app.android.magna.internal.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterModule_ProvideGsonFactory implements Factory<Gson> {
  private final ConverterModule module;

  public ConverterModule_ProvideGsonFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ConverterModule_ProvideGsonFactory create(ConverterModule module) {
    return new ConverterModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ConverterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
