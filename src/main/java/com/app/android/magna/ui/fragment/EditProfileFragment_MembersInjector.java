/*
 * Assigns the account manager and UI error handler fields of EditProfileFragment from Dagger
 * providers. injectMembers takes one value from each provider per call, account manager first, and
 * passes it to the static setter, which writes the package-visible field directly.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  public EditProfileFragment_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    return new EditProfileFragment_MembersInjector(accountManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Each call gets fresh values from the providers; no state is kept between injections.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectAccountManager(EditProfileFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The qualifier matches the one on the fragment's mErrorHandler field, so the named
   * ui-error-handler binding is supplied.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(EditProfileFragment instance,
      Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
