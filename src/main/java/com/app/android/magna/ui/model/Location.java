/*
 * Parcelable latitude/longitude pair whose distanceTo() hands both points to DistanceCalculator.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import com.app.android.magna.util.DistanceCalculator;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Location implements Parcelable {

    public abstract double latitude();

    public abstract double longitude();

    /**
     * Passes this point's coordinates first and the other point's second. The method is final, so
     * implementations cannot override it. A null argument throws NullPointerException when its
     * latitude is read.
     */
    public final double distanceTo(Location location) {
        return DistanceCalculator.calculateDistance(latitude(), longitude(), location.latitude(),
                location.longitude());
    }

    public static Builder builder() {
        return new $AutoValue_Location.Builder();
    }

    @AutoValue.Builder
    public interface Builder {

        Builder latitude(double latitude);

        Builder longitude(double longitude);

        Location build();
    }

}
