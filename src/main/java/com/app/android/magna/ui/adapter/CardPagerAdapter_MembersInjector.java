/*
 * Fills CardPagerAdapter's error handler and account manager from Dagger providers. injectMembers
 * fetches both and writes them straight into the adapter's non-private fields. The static methods
 * allow each field to be set on its own.
 */
package com.app.android.magna.ui.adapter;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class CardPagerAdapter_MembersInjector implements MembersInjector<CardPagerAdapter> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public CardPagerAdapter_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<CardPagerAdapter> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CardPagerAdapter_MembersInjector(mErrorHandlerProvider, accountManagerProvider);
  }

  /**
   * Providers are queried on every call, so sharing across adapters depends on binding scope.
   */
  @Override
  public void injectMembers(CardPagerAdapter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      CardPagerAdapter instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectAccountManager(
      CardPagerAdapter instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
