/*
 * Dagger members injector for SendMagnaPointsActivity that sets its AccountManager field and its
 * "ui-error-handler" Action1 field from the two providers given at construction. create only wraps
 * the constructor. The static inject methods each assign one field and can be called without an
 * injector instance.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class SendMagnaPointsActivity_MembersInjector
    implements MembersInjector<SendMagnaPointsActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  public SendMagnaPointsActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SendMagnaPointsActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    return new SendMagnaPointsActivity_MembersInjector(
        accountManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SendMagnaPointsActivity instance) {
    // Each call takes a value from both providers, account manager first, then error handler;
    // whether that value is new or shared depends on how each provider is scoped.
    injectAccountManager(instance, accountManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectAccountManager(
      SendMagnaPointsActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      SendMagnaPointsActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
