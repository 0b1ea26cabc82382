/*
 * Dagger members injector that takes the AccountManager from its provider at call time and assigns
 * it to a VirtualCardActivity's accountManager field.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualCardActivity_MembersInjector
    implements MembersInjector<VirtualCardActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  public VirtualCardActivity_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<VirtualCardActivity> create(
      Provider<AccountManager> accountManagerProvider) {
    return new VirtualCardActivity_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(VirtualCardActivity instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static so a single field can be set on its own; it writes the package-visible field directly.
   */
  public static void injectAccountManager(
      VirtualCardActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
