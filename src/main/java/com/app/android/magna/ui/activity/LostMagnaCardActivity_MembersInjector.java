/*
 * Sets a LostMagnaCardActivity's UI error handler and account manager from two providers.
 * injectMembers asks for the handler first and then the manager, once per call, and assigns each
 * through its static setter. The setters write the fields directly and can be used alone.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class LostMagnaCardActivity_MembersInjector
    implements MembersInjector<LostMagnaCardActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public LostMagnaCardActivity_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<LostMagnaCardActivity> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new LostMagnaCardActivity_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(LostMagnaCardActivity instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * The name selects the same "ui-error-handler" binding that qualifies the activity's
   * mErrorHandler field.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(LostMagnaCardActivity instance,
      Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(LostMagnaCardActivity instance, AccountManager manager) {
    instance.manager = manager;
  }
}
