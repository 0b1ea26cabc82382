/*
 * Exposes a Google Analytics Tracker binding so that dependent components can inject it.
 */
package com.app.android.magna.internal.di.component.dependency;

import com.google.android.gms.analytics.Tracker;

public interface GoogleAnalyticsDependency {

    /**
     * Application-level {@link Tracker}
     */
    Tracker appTracker();
}
