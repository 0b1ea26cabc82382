/*
 * Fills the two injected fields of FAQsActivity from providers it is given at construction.
 * injectMembers gets the error handler first and then the account manager, and each value is
 * passed to a static setter that assigns the field directly.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class FAQsActivity_MembersInjector implements MembersInjector<FAQsActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public FAQsActivity_MembersInjector(Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FAQsActivity> create(Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new FAQsActivity_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(FAQsActivity instance) {
    // Each call asks the providers again; whether an instance is shared depends on the binding's
    // scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * The qualifier picks the Action1<Throwable> binding that matches the activity's qualified
   * field.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(FAQsActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(FAQsActivity instance, AccountManager manager) {
    instance.manager = manager;
  }
}
