/*
 * Parcelable reward entry with two ways in. from() copies one rewards list entry and attaches two
 * totals passed in separately. fromResponse() builds an item carrying only the totals from the
 * response's Data. In both paths the totals end up in equivalentAmount and pointsAvailable.
 * rewardsType holds an int code, and the Type constants name four of its values.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.app.android.magna.net.api.RewardsApi;
import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class RewardsItem implements Parcelable {

    /**
     * Every property is copied by the same name from data, except the two totals. totalEncashable
     * becomes equivalentAmount and totalTransferablePoints becomes pointsAvailable. Both are
     * doubles, so passing them in the wrong order compiles without warning.
     */
    public static RewardsItem from(RewardsApi.RewardsListResponse.Rewards data, double totalEncashable,
            double totalTransferablePoints) {
        return builder().rewardsType(data.rewardsType)
                .title(data.title)
                .expiry(data.expiry)
                .imageUri(data.imageUri)
                .redeemPoints(data.redeemPoints)
                .isCashPoints(data.isCashPoints)
                .redeemCode(data.redeemCode)
                .redeemDesc(data.redeemDesc)
                .points(data.points)
                .amount(data.amount)
                .currency(data.currency)
                .country(data.country)
                .offerImageUri(data.offerImageUri)
                .termsAndConditions(data.termsAndConditions)
                .equivalentAmount(totalEncashable)
                .pointsAvailable(totalTransferablePoints)
                .webLink(data.webLink)
                .facebookLink(data.facebookLink)
                .instagramLink(data.instagramLink)
                .twitterLink(data.twitterLink)
                .merchantName(data.merchantName)
                .conversionRate(data.conversionRate)
                .build();
    }

    /**
     * Sets the two totals; the other primitive properties get zero or false, since Builder.build
     * requires each of them to be set.
     */
    public static RewardsItem fromResponse(RewardsApi.RewardsListResponse.Data data) {
        // rewardsType 0 matches none of the Type constants, which start at 1, so code checking
        // against Type sees this item as none of them.
        return builder().pointsAvailable(data.pointsAvailable)
                .equivalentAmount(data.equivalentAmount)
                .rewardsType(0)
                .redeemPoints(0)
                .isCashPoints(false)
                .amount(0)
                .conversionRate(0)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_RewardsItem.Builder();
    }

    public abstract int rewardsType();

    public abstract String title();

    public abstract String expiry();

    public abstract String imageUri();

    public abstract boolean isCashPoints();

    public abstract String redeemCode();

    public abstract String redeemDesc();

    /**
     * points is a String, while redeemPoints, amount and the totals are doubles. Setters for the
     * two kinds therefore cannot be mixed up at compile time.
     */
    public abstract String points();

    /**
     * Not part of a single rewards entry. from() takes it from its totalEncashable argument, and
     * fromResponse() takes it from Data.equivalentAmount.
     */
    public abstract double equivalentAmount();

    /**
     * Filled from totalTransferablePoints in from() and from Data.pointsAvailable in
     * fromResponse().
     */
    public abstract double pointsAvailable();

    public abstract double amount();

    public abstract String currency();

    public abstract double redeemPoints();

    public abstract String country();

    public abstract String offerImageUri();

    public abstract String termsAndConditions();

    public abstract String webLink();

    public abstract String facebookLink();

    public abstract String instagramLink();

    public abstract String twitterLink();

    public abstract String merchantName();

    /**
     * Copied from the entry by from(). fromResponse() sets it to 0 so that build() can complete.
     */
    public abstract double conversionRate();

    @AutoValue.Builder
    public interface Builder {

        Builder rewardsType(int rewardsType);

        Builder title(String title);

        Builder expiry(String expiry);

        Builder imageUri(String imageUri);

        Builder redeemPoints(double redeemPoints);

        Builder isCashPoints(boolean isCashPoints);

        Builder redeemCode(String redeemCode);

        Builder redeemDesc(String redeemDesc);

        Builder points(String points);

        Builder equivalentAmount(double equivalentAmount);

        Builder pointsAvailable(double pointsAvailable);

        Builder amount(double amount);

        Builder currency(String currency);

        Builder country(String country);

        Builder offerImageUri(String imageUri);

        Builder termsAndConditions(String termsAndConditions);

        Builder webLink(String webLink);

        Builder facebookLink(String facebookLink);

        Builder instagramLink(String instagramLink);

        Builder twitterLink(String twitterLink);

        Builder merchantName(String merchantName);

        Builder conversionRate(double conversionRate);

        RewardsItem build();
    }

    /**
     * Codes for rewardsType: 1, 2, 4 and 5, with no constant for 3. Values is a source-only IntDef
     * over these four.
     */
    public interface Type {
        int REWARDS_ITEM = 1;
        int REWARDS_PROMOTION_ITEM = 2;
        int REWARDS_CONTEST_ITEM = 4;
        int REWARDS_DIGICEL_ITEM = 5;

        @IntDef(value = {
                Type.REWARDS_ITEM,
                Type.REWARDS_PROMOTION_ITEM,
                Type.REWARDS_CONTEST_ITEM,
                Type.REWARDS_DIGICEL_ITEM,
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface Values {
        }
    }
}
