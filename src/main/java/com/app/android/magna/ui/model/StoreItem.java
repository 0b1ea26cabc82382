/*
 * Parcelable store entry built from one AccountApi shop record. Its coordinates are wrapped in a
 * nested Location, so distances can be computed with Location.distanceTo. toBuilder() lets callers
 * copy an item with some properties changed.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.android.magna.net.api.AccountApi;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StoreItem implements Parcelable {

    /**
     * emailId maps to email, and latitude and longitude go into a fresh Location; the other fields
     * copy by name.
     */
    public static StoreItem from(AccountApi.StoreListResponse.Shop store) {
        return builder().name(store.name)
                .address(store.address)
                .email(store.emailId)
                .location(
                        Location.builder()
                                .latitude(store.latitude)
                                .longitude(store.longitude)
                                .build()
                )
                .phone(store.phone).build();
    }

    public static Builder builder() {
        return new $AutoValue_StoreItem.Builder();
    }

    @NonNull
    public abstract String name();

    @NonNull
    public abstract String address();

    @NonNull
    public abstract String email();

    @NonNull
    public abstract Location location();

    @NonNull
    public abstract String phone();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public interface Builder {
        Builder name(String name);

        Builder address(String address);

        Builder email(String email);

        Builder location(Location location);

        Builder phone(String phone);

        StoreItem build();
    }
}
