/*
 * Supplies a Tracker by calling GoogleAnalyticsModule.provideAppTracker through a static helper
 * that throws if the result is null.
 */
package com.app.android.magna.internal.di.module;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleAnalyticsModule_ProvideAppTrackerFactory implements Factory<Tracker> {
  private final GoogleAnalyticsModule module;

  public GoogleAnalyticsModule_ProvideAppTrackerFactory(GoogleAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideAppTracker(module);
  }

  public static GoogleAnalyticsModule_ProvideAppTrackerFactory create(GoogleAnalyticsModule module) {
    return new GoogleAnalyticsModule_ProvideAppTrackerFactory(module);
  }

  public static Tracker provideAppTracker(GoogleAnalyticsModule instance) {
    // Every call creates another Tracker, because the module method calls newTracker each time.
    return Preconditions.checkNotNullFromProvides(instance.provideAppTracker());
  }
}
