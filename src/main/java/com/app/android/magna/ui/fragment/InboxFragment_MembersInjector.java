/*
 * Dagger MembersInjector that fills InboxFragment's injected fields from two providers: the
 * Action1 qualified "ui-error-handler" and the AccountManager. injectMembers asks each provider
 * for a value on every call and writes it straight into the fragment's package-visible fields; the
 * static inject methods let either field be set on its own.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public InboxFragment_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new InboxFragment_MembersInjector(mErrorHandlerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // The error handler is set before the account manager; each value is fetched anew on every
    // call, so whether instances are shared depends on the bindings behind the providers.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      InboxFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectAccountManager(
      InboxFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
