/*
 * Stand-in for Google Play services' com.google.android.gms.analytics.Tracker: a hit is logged.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String mTrackingId;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Log.i("GAv4", "hit for '" + mTrackingId + "': " + params);
    }
}
