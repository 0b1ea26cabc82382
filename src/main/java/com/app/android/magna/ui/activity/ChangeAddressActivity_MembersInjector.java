/*
 * Assigns the error handler qualified as "ui-error-handler" and the AccountManager to a
 * ChangeAddressActivity, each taken from a provider stored by the constructor or create.
 * injectMembers fetches both values and delegates to the two static setters in a fixed order,
 * error handler before manager. Callers holding values already can use a static setter directly to
 * set a single field.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class ChangeAddressActivity_MembersInjector
    implements MembersInjector<ChangeAddressActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public ChangeAddressActivity_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ChangeAddressActivity> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new ChangeAddressActivity_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(ChangeAddressActivity instance) {
    // A new get on each provider per injection; identity of the returned objects is up to the
    // binding.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      ChangeAddressActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(
      ChangeAddressActivity instance, AccountManager manager) {
    instance.manager = manager;
  }
}
