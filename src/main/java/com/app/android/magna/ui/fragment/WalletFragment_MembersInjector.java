/*
 * Fills the two injected fields of WalletFragment from Dagger providers. create builds the
 * injector from an error-handler provider and an account-manager provider. injectMembers asks each
 * provider for a value on every call and assigns it straight onto the fragment's package-visible
 * fields. The static inject methods can also set either field alone.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public WalletFragment_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new WalletFragment_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // The error handler is set before the manager; each call asks the providers again, so whether
    // a new instance is returned depends on the provider's scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * The qualifier matches the one on the fragment's field, so the handler bound under that name is
   * the one supplied.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      WalletFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(WalletFragment instance, AccountManager manager) {
    instance.manager = manager;
  }
}
