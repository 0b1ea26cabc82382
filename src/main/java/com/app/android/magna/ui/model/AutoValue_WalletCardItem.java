/*
 * Carries WalletCardItem's nine properties across an Android Parcel, on top of the
 * $AutoValue_WalletCardItem superclass that holds the values. writeToParcel emits them in a fixed
 * order. CREATOR.createFromParcel reads them back in that same order and passes them to the
 * constructor, so adding, removing or reordering a property means changing both sides together.
 * Each String travels behind an int marker, while the two doubles and the final int are written
 * bare.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WalletCardItem extends $AutoValue_WalletCardItem {

    public static final Parcelable.Creator<AutoValue_WalletCardItem> CREATOR = new Parcelable
            .Creator<AutoValue_WalletCardItem>() {
        @Override
        public AutoValue_WalletCardItem createFromParcel(Parcel in) {
            // Each marker decides the next step. A marker of 0 means a string follows and is read;
            // any other value gives null, and nothing more is read for that property. For example,
            // a null merchantId leaves marker 1 with no string after it, so the next int read is
            // merchantName's marker.
            return new AutoValue_WalletCardItem(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readDouble(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readDouble(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt()
            );
        }

        @Override
        public AutoValue_WalletCardItem[] newArray(int size) {
            return new AutoValue_WalletCardItem[size];
        }
    };

    AutoValue_WalletCardItem(
            String merchantId,
            String merchantName,
            String voucherCode,
            double redemptionPoints,
            String expiryDate,
            String merchantImage,
            double currency,
            String country,
            int voucherIdentifier) {
        super(merchantId, merchantName, voucherCode, redemptionPoints, expiryDate, merchantImage,
              currency, country, voucherIdentifier);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes marker 1 for null, or 0 followed by the value. createFromParcel tests for 0, so
        // these two codes must stay as they are.
        if (merchantId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(merchantId());
        }
        if (merchantName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(merchantName());
        }
        if (voucherCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(voucherCode());
        }
        dest.writeDouble(redemptionPoints());
        if (expiryDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(expiryDate());
        }
        if (merchantImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(merchantImage());
        }
        dest.writeDouble(currency());
        if (country() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(country());
        }
        dest.writeInt(voucherIdentifier());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
