/*
 * Copies a TransactionManager and the error handler qualified as ui-error-handler into the
 * package-visible fields of a TransactionStatusFragment. Each injectMembers call takes one value
 * from each provider, the manager first, and hands it to the matching static inject method. Those
 * static methods can also be called directly with a ready value.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.transactions.TransactionManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class TransactionStatusFragment_MembersInjector
    implements MembersInjector<TransactionStatusFragment> {
  private final Provider<TransactionManager> managerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  public TransactionStatusFragment_MembersInjector(
      Provider<TransactionManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    this.managerProvider = managerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Factory that matches the constructor. The providers are only stored here and are not queried
   * until injectMembers runs.
   */
  public static MembersInjector<TransactionStatusFragment> create(
      Provider<TransactionManager> managerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider) {
    return new TransactionStatusFragment_MembersInjector(managerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TransactionStatusFragment instance) {
    injectManager(instance, managerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectManager(
      TransactionStatusFragment instance, TransactionManager manager) {
    instance.manager = manager;
  }

  /**
   * The qualifier marks which Action1<Throwable> binding this field receives.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      TransactionStatusFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
