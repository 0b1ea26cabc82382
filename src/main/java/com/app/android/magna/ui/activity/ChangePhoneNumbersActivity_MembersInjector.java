/*
 * Fills the two injected fields of ChangePhoneNumbersActivity from providers it is given at
 * construction. injectMembers asks each provider for one value, the account manager first and then
 * the error handler, and passes each value to a static setter that assigns the field directly.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class ChangePhoneNumbersActivity_MembersInjector implements MembersInjector<ChangePhoneNumbersActivity> {
  private final Provider<AccountManager> managerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  public ChangePhoneNumbersActivity_MembersInjector(Provider<AccountManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    this.managerProvider = managerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChangePhoneNumbersActivity> create(
      Provider<AccountManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    return new ChangePhoneNumbersActivity_MembersInjector(managerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumbersActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a new instance
    // depends on how that binding is scoped.
    injectManager(instance, managerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectManager(ChangePhoneNumbersActivity instance, AccountManager manager) {
    instance.manager = manager;
  }

  /**
   * The qualifier selects which Action1<Throwable> binding fills this field; it must match the one
   * on the activity's field.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(ChangePhoneNumbersActivity instance,
      Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
