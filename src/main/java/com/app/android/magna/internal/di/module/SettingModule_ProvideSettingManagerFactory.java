/*
 * Supplies SettingManager to the injector. get() takes the Application from its provider and
 * passes it through the static proxy to SettingModule, which wraps it in a new
 * DefaultSettingManager.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.manager.settings.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingManagerFactory
        implements Factory<SettingManager> {
  private final SettingModule module;

  private final Provider<Application> applicationProvider;

  public SettingModule_ProvideSettingManagerFactory(
      SettingModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingManager get() {
    // No instance is kept between calls, so each get() returns a different manager.
    return provideSettingManager(module, applicationProvider.get());
  }

  public static SettingModule_ProvideSettingManagerFactory create(
      SettingModule module, Provider<Application> applicationProvider) {
    return new SettingModule_ProvideSettingManagerFactory(module, applicationProvider);
  }

  /** Proxies {@link SettingModule#provideSettingManager(Application)}. */
  public static SettingManager provideSettingManager(
      SettingModule instance, Application application) {
    // A null result from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingManager(application));
  }
}
