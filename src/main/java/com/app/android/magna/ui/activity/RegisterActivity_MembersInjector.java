/*
 * Injects a RegisterActivity's account manager, UI error handler and HTTP error converter. The
 * three providers come in through create or the constructor and are kept for the injector's
 * lifetime. Each injectMembers call pulls one value from every provider and assigns it through a
 * static setter that writes the activity field directly. A setter can also be used alone to set a
 * single field.
 */
package com.app.android.magna.ui.activity;

import androidx.core.util.Pair;

import com.app.android.magna.manager.account.AccountManager;
import com.google.gson.JsonObject;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;
import rx.functions.Func1;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  /**
   * Holds the provider of a function that maps a Throwable to a pair of HTTP exception and JSON
   * body, which is assigned to mErrorConverter.
   */
  private final Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider;

  public RegisterActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mErrorConverterProvider = mErrorConverterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider) {
    return new RegisterActivity_MembersInjector(accountManagerProvider, mErrorHandlerProvider, mErrorConverterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The account manager is fetched and set first, then the handler and the converter; if a
    // provider throws, the later fields stay unset.
    injectAccountManager(instance, accountManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMErrorConverter(instance, mErrorConverterProvider.get());
  }

  public static void injectAccountManager(RegisterActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The name picks the "ui-error-handler" binding among the Action1<Throwable> bindings.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(RegisterActivity instance,
      Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The name picks the "http-error-converter" binding for the converter.
   */
  @Named("http-error-converter")
  public static void injectMErrorConverter(RegisterActivity instance,
      Func1<Throwable, Pair<HttpException, JsonObject>> mErrorConverter) {
    instance.mErrorConverter = mErrorConverter;
  }
}
