/*
 * Copies a TransactionManager and the error handler qualified as ui-error-handler into the
 * package-visible fields of a TransactionsFragment. injectMembers takes one value from each
 * provider per call, the manager first, and passes it to the static inject methods. Those methods
 * can also be called directly with a ready value.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.transactions.TransactionManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class TransactionsFragment_MembersInjector
    implements MembersInjector<TransactionsFragment> {
  private final Provider<TransactionManager> managerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  public TransactionsFragment_MembersInjector(
      Provider<TransactionManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    this.managerProvider = managerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Factory that matches the constructor; the providers are only queried later, inside
   * injectMembers.
   */
  public static MembersInjector<TransactionsFragment> create(
      Provider<TransactionManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    return new TransactionsFragment_MembersInjector(managerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    injectManager(instance, managerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectManager(
      TransactionsFragment instance, TransactionManager manager) {
    instance.manager = manager;
  }

  /**
   * The qualifier marks which Action1<Throwable> binding this field receives.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      TransactionsFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
