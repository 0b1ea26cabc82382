/*
 * Dagger MembersInjector for LocationsFragment that writes a "ui-error-handler" Action1 into
 * mErrorHandler and an AccountManager into the public manager field. injectMembers reads each
 * provider once per call, error handler first, and the static inject methods let each field be set
 * on its own.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class LocationsFragment_MembersInjector
    implements MembersInjector<LocationsFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public LocationsFragment_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<LocationsFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new LocationsFragment_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      LocationsFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(
      LocationsFragment instance, AccountManager manager) {
    instance.manager = manager;
  }
}
