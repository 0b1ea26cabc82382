/*
 * Fills the two injected fields of a ForgotPasswordActivity, the AccountManager and the Throwable
 * handler, from the providers it was built with. injectMembers pulls one value from each provider
 * and hands it to the matching static setter, and either setter can also be called alone to set
 * just that field.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<AccountManager> managerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<AccountManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    this.managerProvider = managerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<AccountManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    return new ForgotPasswordActivity_MembersInjector(managerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Each call asks both providers again, so whether the activity gets a shared instance or a new
    // one depends on how the providers are scoped.
    injectManager(instance, managerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectManager(ForgotPasswordActivity instance, AccountManager manager) {
    instance.manager = manager;
  }

  /**
   * The qualifier matches the "ui-error-handler" binding on the activity's field, so only that
   * Action1<Throwable> is meant to arrive here.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      ForgotPasswordActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
