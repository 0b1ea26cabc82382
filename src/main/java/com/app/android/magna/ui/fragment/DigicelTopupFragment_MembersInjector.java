/*
 * Fills the top-up fragment's account manager, UI error handler and transaction manager fields
 * from Dagger providers. The constructor, or create, stores the three providers. injectMembers
 * then calls each provider's get once per injection, in a fixed order, and passes the result to
 * the matching static setter. Each setter assigns the package-visible field directly and can also
 * be called on its own.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class DigicelTopupFragment_MembersInjector
    implements MembersInjector<DigicelTopupFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<TransactionManager> managerProvider;

  public DigicelTopupFragment_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<DigicelTopupFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TransactionManager> managerProvider) {
    return new DigicelTopupFragment_MembersInjector(
        accountManagerProvider, mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(DigicelTopupFragment instance) {
    // Every injectMembers call asks each provider again, so whether fragments share instances
    // depends on how each provider is scoped.
    injectAccountManager(instance, accountManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectAccountManager(
      DigicelTopupFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The qualifier matches the binding named ui-error-handler that the fragment's error handler
   * field asks for.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      DigicelTopupFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(DigicelTopupFragment instance, TransactionManager manager) {
    instance.manager = manager;
  }
}
