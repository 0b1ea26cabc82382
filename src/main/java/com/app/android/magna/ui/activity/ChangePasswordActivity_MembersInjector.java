/*
 * Injects a ChangePasswordActivity with the "ui-error-handler" Action1 and the AccountManager,
 * both obtained from providers kept in final fields. injectMembers pulls one value from each
 * provider and assigns them via the static setters, error handler first. Either static setter may
 * be used on its own when the value is already available.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new ChangePasswordActivity_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Providers are queried on every injection; whether the instances are shared depends on their
    // scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      ChangePasswordActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(
      ChangePasswordActivity instance, AccountManager manager) {
    instance.manager = manager;
  }
}
