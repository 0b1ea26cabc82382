/*
 * Fills the two injectable fields of a BuyMagnaPointsActivity from providers stored at
 * construction: the error handler qualified as "ui-error-handler" and the AccountManager.
 * injectMembers asks each provider for a value and passes it to a static setter, error handler
 * first. The static setters can also be called directly to assign one field without going through
 * a provider.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class BuyMagnaPointsActivity_MembersInjector
    implements MembersInjector<BuyMagnaPointsActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public BuyMagnaPointsActivity_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<BuyMagnaPointsActivity> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new BuyMagnaPointsActivity_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(BuyMagnaPointsActivity instance) {
    // Each call to injectMembers asks the providers again; whether that yields the same objects
    // depends on how they are bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      BuyMagnaPointsActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(
      BuyMagnaPointsActivity instance, AccountManager manager) {
    instance.manager = manager;
  }
}
