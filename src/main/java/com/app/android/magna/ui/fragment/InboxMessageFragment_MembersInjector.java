/*
 * Dagger MembersInjector for InboxMessageFragment. On each injectMembers call it takes one value
 * from the "ui-error-handler" provider and one from the AccountManager provider and assigns them
 * directly to the fragment's package-visible fields. The static inject methods make the same
 * assignments without needing an injector instance.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class InboxMessageFragment_MembersInjector
    implements MembersInjector<InboxMessageFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public InboxMessageFragment_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<InboxMessageFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new InboxMessageFragment_MembersInjector(mErrorHandlerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(InboxMessageFragment instance) {
    // The error handler is written before the account manager; values are fetched per call, so
    // whether the same instance comes back each time depends on the providers' bindings.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      InboxMessageFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectAccountManager(
      InboxMessageFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
