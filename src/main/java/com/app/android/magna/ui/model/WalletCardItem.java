/*
 * Parcelable wallet voucher built from one AccountApi wallet record, copying all nine fields by
 * name. AutoValue_WalletCardItem writes and reads these properties in the order the accessors are
 * declared here: strings behind a null marker, numbers bare.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import com.app.android.magna.net.api.AccountApi;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WalletCardItem implements Parcelable {

    /**
     * Each field copies across unchanged. build() requires the primitives redemptionPoints,
     * currency and voucherIdentifier to be set, and from() always sets them.
     */
    public static WalletCardItem from(AccountApi.WalletListResponse.Wallet wallet) {
        return builder().merchantId(wallet.merchantId)
                .merchantName(wallet.merchantName)
                .voucherCode(wallet.voucherCode)
                .redemptionPoints(wallet.redemptionPoints)
                .expiryDate(wallet.expiryDate)
                .merchantImage(wallet.merchantImage)
                .currency(wallet.currency)
                .country(wallet.country)
                .voucherIdentifier(wallet.voucherIdentifier)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_WalletCardItem.Builder();
    }

    public abstract String merchantId();

    public abstract String merchantName();

    public abstract String voucherCode();

    public abstract double redemptionPoints();

    public abstract String expiryDate();

    public abstract String merchantImage();

    /**
     * currency is a double here, not a String as in PointsDetailItem and RewardsItem, and it goes
     * to the Parcel through writeDouble.
     */
    public abstract double currency();

    public abstract String country();

    public abstract int voucherIdentifier();

    @AutoValue.Builder
    public interface Builder {
        Builder merchantId(String merchantId);

        Builder merchantName(String merchantName);

        Builder voucherCode(String voucherCode);

        Builder redemptionPoints(double redemptionPoints);

        Builder expiryDate(String expiryDate);

        Builder merchantImage(String merchantImage);

        Builder currency(double currency);

        Builder country(String country);

        Builder voucherIdentifier(int voucherIdentifier);

        WalletCardItem build();
    }
}
