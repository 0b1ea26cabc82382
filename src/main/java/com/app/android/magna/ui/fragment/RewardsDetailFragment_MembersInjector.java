/*
 * Fills RewardsDetailFragment's three injected fields, the "ui-error-handler" error action, the
 * transaction manager and the account manager, from providers given at construction. injectMembers
 * obtains one value from each provider per call and assigns it directly to the matching field of
 * the instance, so those fields must be visible from this package.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class RewardsDetailFragment_MembersInjector
    implements MembersInjector<RewardsDetailFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<TransactionManager> managerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public RewardsDetailFragment_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RewardsDetailFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RewardsDetailFragment_MembersInjector(
        mErrorHandlerProvider, managerProvider, accountManagerProvider);
  }

  /**
   * Each call asks every provider again; whether the instances are shared depends on the
   * providers' scopes.
   */
  @Override
  public void injectMembers(RewardsDetailFragment instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * The Named qualifier matches the one on the fragment's field and selects the UI error handler
   * binding.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      RewardsDetailFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(
      RewardsDetailFragment instance, TransactionManager manager) {
    instance.manager = manager;
  }

  public static void injectAccountManager(
      RewardsDetailFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
