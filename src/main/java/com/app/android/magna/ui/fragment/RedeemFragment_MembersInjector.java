/*
 * Fills RedeemFragment's three injected fields, the account manager, the "ui-error-handler" error
 * action and the transaction manager, from providers given at construction. injectMembers asks
 * each provider for a value and writes it directly into the fragment's package-visible field,
 * which is why those fields cannot be private.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<TransactionManager> managerProvider;

  public RedeemFragment_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RedeemFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider) {
    return new RedeemFragment_MembersInjector(
        accountManagerProvider, mErrorHandlerProvider, managerProvider);
  }

  /**
   * Every call asks each provider again, so whether fragments share instances depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(RedeemFragment instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectAccountManager(
      RedeemFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The Named qualifier matches the one on RedeemFragment's field and selects the UI error handler
   * binding.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      RedeemFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(
      RedeemFragment instance, TransactionManager manager) {
    instance.manager = manager;
  }
}
