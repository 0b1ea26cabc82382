/*
 * Fills a LoginActivity's account manager, UI error handler and HTTP error converter from three
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * every provider for one value and passes it to the matching static setter, which writes the
 * activity field directly. The setters can also be called on their own to set one field without
 * touching the others.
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

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  /**
   * Holds the provider of a function that maps a Throwable to a pair of HTTP exception and JSON
   * body; its value ends up in the activity's mErrorConverter.
   */
  private final Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider;

  public LoginActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mErrorConverterProvider = mErrorConverterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider) {
    return new LoginActivity_MembersInjector(accountManagerProvider, mErrorHandlerProvider, mErrorConverterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The calls run in this order, so the account manager is fetched first and the converter last;
    // a provider that fails stops the later fields from being set.
    injectAccountManager(instance, accountManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMErrorConverter(instance, mErrorConverterProvider.get());
  }

  public static void injectAccountManager(LoginActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The "ui-error-handler" name marks which Action1<Throwable> binding this setter takes, since
   * more than one of that type may exist.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(LoginActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The "http-error-converter" name selects the converter binding in the same way.
   */
  @Named("http-error-converter")
  public static void injectMErrorConverter(LoginActivity instance,
      Func1<Throwable, Pair<HttpException, JsonObject>> mErrorConverter) {
    instance.mErrorConverter = mErrorConverter;
  }
}
