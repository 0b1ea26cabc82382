/*
 * Dagger members injector that fills the two @Inject fields of SendFeedbackActivity, the
 * "ui-error-handler" Action1 and the AccountManager, from the providers given at construction.
 * injectMembers asks each provider for a value on every call, error handler first, then account
 * manager. The static inject methods set one field each and need no injector instance.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class SendFeedbackActivity_MembersInjector
    implements MembersInjector<SendFeedbackActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public SendFeedbackActivity_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<SendFeedbackActivity> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new SendFeedbackActivity_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(SendFeedbackActivity instance) {
    // The qualifier on injectMErrorHandler matches the @Named("ui-error-handler") binding, which
    // keeps this handler apart from other Action1<Throwable> bindings.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      SendFeedbackActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(SendFeedbackActivity instance, AccountManager manager) {
    instance.manager = manager;
  }
}
