/*
 * Fills MagnaWalletDialog's injected fields from one Dagger provider per field. injectMembers
 * takes a value from each provider and assigns mErrorHandler, manager and accountManager in that
 * order. The static inject methods set one field each and write it directly, so those fields
 * cannot be private.
 */
package com.app.android.magna.ui.adapter;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class CardPagerAdapter_MagnaWalletDialog_MembersInjector
    implements MembersInjector<CardPagerAdapter.MagnaWalletDialog> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The two AccountManager providers are kept separate, so manager and accountManager are the same
   * instance only if the bindings make them so.
   */
  public CardPagerAdapter_MagnaWalletDialog_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<CardPagerAdapter.MagnaWalletDialog> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CardPagerAdapter_MagnaWalletDialog_MembersInjector(
        mErrorHandlerProvider, managerProvider, accountManagerProvider);
  }

  /**
   * Each call asks the providers again, so whether dialogs share instances depends on how the
   * bindings are scoped.
   */
  @Override
  public void injectMembers(CardPagerAdapter.MagnaWalletDialog instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Carries the same ui-error-handler qualifier as the field it fills.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      CardPagerAdapter.MagnaWalletDialog instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(CardPagerAdapter.MagnaWalletDialog instance, AccountManager manager) {
    instance.manager = manager;
  }

  public static void injectAccountManager(
      CardPagerAdapter.MagnaWalletDialog instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
