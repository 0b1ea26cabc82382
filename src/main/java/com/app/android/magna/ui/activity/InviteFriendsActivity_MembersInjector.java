/*
 * Sets an InviteFriendsActivity's error handler and AccountManager fields from the two providers
 * it holds. injectMembers takes one value from each provider and passes it to the static setter
 * for that field, and the setters work on their own as well.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class InviteFriendsActivity_MembersInjector
    implements MembersInjector<InviteFriendsActivity> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<AccountManager> managerProvider;

  public InviteFriendsActivity_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<AccountManager> managerProvider) {
    return new InviteFriendsActivity_MembersInjector(mErrorHandlerProvider, managerProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    // The handler is injected before the manager, and each get() may give a shared or a new object
    // depending on the provider's scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * The qualifier matches the "ui-error-handler" binding named on the activity's field.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      InviteFriendsActivity instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectManager(InviteFriendsActivity instance, AccountManager manager) {
    instance.manager = manager;
  }
}
