/*
 * Fills a HomeActivity's Throwable handler and AccountManager fields from two providers given at
 * construction. injectMembers asks each provider for one value and passes it to the matching
 * static setter, and each setter writes its field directly so it can also be used on its own.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public HomeActivity_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new HomeActivity_MembersInjector(mErrorHandlerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The error handler is set before the account manager, and each get() may return a new or a
    // shared object depending on the provider's scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * The qualifier ties this setter to the "ui-error-handler" binding that the activity's field
   * also names, not to some other Action1<Throwable>.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      HomeActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectAccountManager(
      HomeActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
