/*
 * Constructs GoogleAnalyticsModule through its @Inject constructor, taking the Application from a
 * provider.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticsModule_Factory implements Factory<GoogleAnalyticsModule> {
  private final Provider<Application> applicationProvider;

  public GoogleAnalyticsModule_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleAnalyticsModule get() {
    // The Application is resolved at get() time, and each call builds a new module, which in turn
    // fetches the GoogleAnalytics instance for that application.
    return newInstance(applicationProvider.get());
  }

  public static GoogleAnalyticsModule_Factory create(Provider<Application> applicationProvider) {
    return new GoogleAnalyticsModule_Factory(applicationProvider);
  }

  public static GoogleAnalyticsModule newInstance(Application application) {
    return new GoogleAnalyticsModule(application);
  }
}
