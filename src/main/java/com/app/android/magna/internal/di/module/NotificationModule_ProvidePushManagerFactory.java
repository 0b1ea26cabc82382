/*
 * Adapts NotificationModule.providePushManager to the injector's Factory interface. get() pulls
 * the Application from its provider and routes it through the static proxy, which calls the module
 * and refuses a null result.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.manager.app.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidePushManagerFactory
        implements Factory<PushManager> {
  private final NotificationModule module;

  private final Provider<Application> applicationProvider;

  public NotificationModule_ProvidePushManagerFactory(
      NotificationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushManager get() {
    // Each call reaches the module again, and the module method builds a new DefaultPushManager
    // every time, so repeated get() calls return distinct objects.
    return providePushManager(module, applicationProvider.get());
  }

  public static NotificationModule_ProvidePushManagerFactory create(
      NotificationModule module, Provider<Application> applicationProvider) {
    return new NotificationModule_ProvidePushManagerFactory(module, applicationProvider);
  }

  /** Proxies {@link NotificationModule#providePushManager(Application)}. */
  public static PushManager providePushManager(NotificationModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // PushManager never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePushManager(application));
  }
}
