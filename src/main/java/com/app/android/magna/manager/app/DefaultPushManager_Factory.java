/*
 * Dagger factory that builds a DefaultPushManager from an Application obtained through a Provider.
 * Each get call resolves the provider and constructs a new instance via newInstance.
 */
package com.app.android.magna.manager.app;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPushManager_Factory implements Factory<DefaultPushManager> {
  private final Provider<Application> applicationProvider;

  public DefaultPushManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultPushManager get() {
    return newInstance(applicationProvider.get());
  }

  public static DefaultPushManager_Factory create(Provider<Application> applicationProvider) {
    return new DefaultPushManager_Factory(applicationProvider);
  }

  // Lets callers build an instance directly from an Application without going through a Provider.
  public static DefaultPushManager newInstance(Application application) {
    return new DefaultPushManager(application);
  }
}
