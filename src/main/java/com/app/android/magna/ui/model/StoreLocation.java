/*
 * Parcelable record naming a store by country, code and friendly name; PartnersItem keeps a list
 * of these.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StoreLocation implements Parcelable {

    /**
     * sCode is stored as storeLocation and sName as friendlyName. All three arguments are Strings,
     * so their order must be kept.
     */
    public static StoreLocation from(String country, String sCode, String sName) {
        return builder()
                .country(country)
                .storeLocation(sCode)
                .friendlyName(sName)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_StoreLocation.Builder();
    }

    public abstract String country();

    public abstract String storeLocation();

    public abstract String friendlyName();

    @AutoValue.Builder
    public interface Builder {

        Builder country(String country);

        Builder storeLocation(String storeLocation);

        Builder friendlyName(String friendlyName);

        StoreLocation build();
    }
}
