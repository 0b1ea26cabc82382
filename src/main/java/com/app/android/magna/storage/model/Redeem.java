/*
 * Declares the redeem record and creates it directly from a transaction redeem response through
 * from. That method copies the five response fields into AutoValue_Redeem without checks, so a
 * null code or date passes through unchanged.
 */
package com.app.android.magna.storage.model;

import android.os.Parcelable;

import com.app.android.magna.net.api.TransactionApi;

/**
 * {@link Parcelable} model class represents a redeem transaction.
 */

public abstract class Redeem implements Parcelable {

    public abstract double usedPoints();

    public abstract double remainingPoints();

    public abstract String redeemCode();


    public abstract String expiryDate();

    public abstract int voucherCount();

    public static Redeem from(TransactionApi.RedeemResponse.Data response) {
        return new AutoValue_Redeem(
                response.usedPoints,
                response.remainingPoints,
                response.redeemCode,
                response.expiryDate,
                response.voucherCount
        );
    }
}
