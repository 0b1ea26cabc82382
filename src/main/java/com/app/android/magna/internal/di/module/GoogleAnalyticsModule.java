/*
 * Obtains the GoogleAnalytics instance for the Application once, at construction, and creates a
 * Tracker from it whenever a Tracker is provided.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class GoogleAnalyticsModule {

    private final GoogleAnalytics mAnalytics;

    @Inject
    public GoogleAnalyticsModule(Application application) {
        mAnalytics = GoogleAnalytics.getInstance(application);
    }

    @Provides
    public Tracker provideAppTracker() {
        // Each call makes a separate Tracker from the shared analytics instance.
        return mAnalytics.newTracker("");
    }
}
