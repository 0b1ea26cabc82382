/*
 * A Dagger members injector holding one provider for each injected field of
 * PartnersDetailFragment. injectMembers pulls an account manager, the "ui-error-handler" action
 * and a transaction manager, and assigns each straight to the fragment's package-visible field.
 * The static inject methods set one field each, so they can be called alone. They must live in the
 * fragment's package because those fields are not private.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class PartnersDetailFragment_MembersInjector implements MembersInjector<PartnersDetailFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<TransactionManager> managerProvider;

  public PartnersDetailFragment_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<PartnersDetailFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider) {
    return new PartnersDetailFragment_MembersInjector(
        accountManagerProvider, mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(PartnersDetailFragment instance) {
    // Fields are set in this order: account manager, error handler, transaction manager. Each call
    // asks its provider again, so whether instances are shared depends on the providers' scoping.
    injectAccountManager(instance, accountManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectAccountManager(
      PartnersDetailFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      PartnersDetailFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(
      PartnersDetailFragment instance, TransactionManager manager) {
    instance.manager = manager;
  }
}
