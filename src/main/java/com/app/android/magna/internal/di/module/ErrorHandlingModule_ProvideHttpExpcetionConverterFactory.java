/*
 * Supplies the Func1 that turns a Throwable into a pair of HttpException and JsonObject by
 * delegating to ErrorHandlingModule.provideHttpExpcetionConverter. get() forwards to the static
 * helper, which makes the module call and rejects a null result.
 */
package com.app.android.magna.internal.di.module;

import androidx.core.util.Pair;

import com.google.gson.JsonObject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Func1;

public final class ErrorHandlingModule_ProvideHttpExpcetionConverterFactory implements Factory<Func1<Throwable, Pair<HttpException, JsonObject>>> {
  private final ErrorHandlingModule module;

  public ErrorHandlingModule_ProvideHttpExpcetionConverterFactory(ErrorHandlingModule module) {
    this.module = module;
  }

  @Override
  public Func1<Throwable, Pair<HttpException, JsonObject>> get() {
    return provideHttpExpcetionConverter(module);
  }

  public static ErrorHandlingModule_ProvideHttpExpcetionConverterFactory create(ErrorHandlingModule module) {
    return new ErrorHandlingModule_ProvideHttpExpcetionConverterFactory(module);
  }

  public static Func1<Throwable, Pair<HttpException, JsonObject>> provideHttpExpcetionConverter(
      ErrorHandlingModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null converter.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpExpcetionConverter());
  }
}
