/*
 * Defines the account record that other code reads through the abstract accessors and creates
 * through the Builder interface, with $AutoValue_Account supplying the storage. from turns an
 * authentication response into a new Account stamped with the current time. isExpired later
 * compares the stored expiry against the clock.
 */
package com.app.android.magna.storage.model;

import android.os.Parcelable;

import com.app.android.magna.net.api.AccountApi;

/**
 * {@link Parcelable} model class representing an account.
 */

public abstract class Account implements Parcelable {

    public abstract long id();

    public abstract String accessToken();

    public abstract String refreshToken();

    public abstract long counterToken();

    public abstract long expiry();

    public abstract long createdOn();

    public abstract long updateOn();

    public abstract double magnaPoints();

    public abstract int voucherCount();

    public abstract String firstName();

    public abstract String lastName();

    public abstract String email();

    public abstract String contactNumber();

    public abstract String address();

    public abstract String userImage();

    public abstract String virtualCardNumber();

    public abstract String altContactNumber();

    public abstract Builder toBuilder();

    /**
     * An expiry of -1 means the account never expires. Otherwise the account counts as expired
     * once the current time in milliseconds passes expiry: with expiry 5000 it is still valid at
     * 5000 and expired at 5001.
     */
    public boolean isExpired() {
        return expiry() != -1 && System.currentTimeMillis() > expiry();
    }

    /**
     * The response expiry is treated as an offset and added to the current time, so an expiry of
     * 3600000 read at time T is stored as T + 3600000. createdOn and updateOn both get the same T,
     * and id stays at the -1 preset by builder.
     */
    public static Account from(CharSequence contactNumber, AccountApi.AuthResponse.Data response) {
        final long now = System.currentTimeMillis();
        return builder()
                .accessToken(response.accessToken)
                .refreshToken(response.refreshToken)
                .expiry(response.expiry + now)
                .createdOn(now)
                .counterToken(response.counterToken)
                .updateOn(now)
                .magnaPoints(response.magnaPoints)
                .voucherCount(response.voucherCount)
                .firstName(response.firstName)
                .lastName(response.lastName)
                .email(response.email)
                .contactNumber(response.contactNumber)
                .address(response.address)
                .userImage(response.userImage)
                .virtualCardNumber(response.virtualCardNumber)
                .altContactNumber(response.alternatePhoneNumber)
                .build();
    }

    /**
     * Presets id to -1, so an account started here never fails build for a missing id; the other
     * primitive properties must still be set.
     */
    public static Builder builder() {
        return new $AutoValue_Account.Builder().id(-1);
    }

    public interface Builder {
        Builder id(long id);

        Builder accessToken(String accessToken);

        Builder refreshToken(String refreshToken);

        Builder counterToken(long counterToken);

        Builder expiry(long expiry);

        Builder createdOn(long createdOn);

        Builder updateOn(long updateOn);

        Builder magnaPoints(double magnaPoints);

        Builder voucherCount(int voucherCount);

        Builder firstName(String firstName);

        Builder lastName(String lastName);

        Builder email(String email);

        Builder contactNumber(String contactNumber);

        Builder address(String address);

        Builder userImage(String userImage);

        Builder virtualCardNumber(String virtualCardNumber);

        Builder altContactNumber(String altContactNumber);

        Account build();
    }
}
