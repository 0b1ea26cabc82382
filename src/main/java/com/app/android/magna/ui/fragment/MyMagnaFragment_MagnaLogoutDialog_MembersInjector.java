/*
 * Supplies MagnaLogoutDialog's AccountManager field from a Provider. create builds the injector;
 * injectMembers takes a value from the provider on each call and hands it to injectManager, which
 * assigns the dialog's field directly.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMagnaFragment_MagnaLogoutDialog_MembersInjector implements MembersInjector<MyMagnaFragment.MagnaLogoutDialog> {
  private final Provider<AccountManager> managerProvider;

  public MyMagnaFragment_MagnaLogoutDialog_MembersInjector(Provider<AccountManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MyMagnaFragment.MagnaLogoutDialog> create(Provider<AccountManager> managerProvider) {    return new MyMagnaFragment_MagnaLogoutDialog_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(MyMagnaFragment.MagnaLogoutDialog instance) {
    // Each call asks the provider again, so the instance's scope is decided by its binding.
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(MyMagnaFragment.MagnaLogoutDialog instance, AccountManager manager) {
    instance.manager = manager;
  }
}
