/*
 * Parcelable partner record holding identity, category, dates, images, social links, country, a
 * conversion rate and a list of StoreLocation entries. from() feeds its eighteen arguments into
 * the Builder and calls build(). The Builder also has an address setter, but from() takes no
 * address, so address can only be set through a direct builder() chain. Type lists two int codes
 * with a source-only IntDef.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
public abstract class PartnersItem implements Parcelable {

    /**
     * Many neighbouring parameters are Strings, so the compiler cannot catch swapped positions,
     * and callers must keep this order. For example, locationValue comes first, then mainImageUri,
     * then coverImageUri. The setter calls below run in a different order, which is harmless
     * because build() reads only what was set.
     */
    public static PartnersItem from(
            String merchantId, String merchantName, int categoryId, String categoryType,
            String createDate, String expiryDate, String locationValue,
            String mainImageUri, String coverImageUri,
            String termsAndConditions, int totalNoOfPages,
            String facebookLink, String instagramLink, String twitterLink,
            String country, double conversionRate, List<StoreLocation> locations,
            boolean isRedeem
    ) {
        return builder()
                .mainImageUri(mainImageUri)
                .coverImageUri(coverImageUri)
                .termsAndConditions(termsAndConditions)
                .merchantId(merchantId)
                .merchantName(merchantName)
                .categoryId(categoryId)
                .categoryType(categoryType)
                .createDate(createDate)
                .expiryDate(expiryDate)
                .locationValue(locationValue)
                .totalNoOfPages(totalNoOfPages)
                .facebookLink(facebookLink)
                .instagramLink(instagramLink)
                .twitterLink(twitterLink)
                .country(country)
                .conversionRate(conversionRate)
                .locations(locations)
                .isRedeem(isRedeem)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_PartnersItem.Builder();
    }

    public abstract String merchantId();

    public abstract String merchantName();

    public abstract int categoryId();

    public abstract String categoryType();

    public abstract String createDate();

    public abstract String expiryDate();

    public abstract String locationValue();

    public abstract String mainImageUri();

    public abstract String coverImageUri();

    public abstract String termsAndConditions();

    public abstract int totalNoOfPages();

    public abstract String facebookLink();

    public abstract String instagramLink();

    public abstract String address();

    public abstract String twitterLink();

    public abstract String country();

    /**
     * Rate held as a double; nothing here checks its sign or range.
     */
    public abstract double conversionRate();

    /**
     * Each element pairs a country with a store code and a friendly name, as built by
     * StoreLocation.from.
     */
    public abstract List<StoreLocation> locations();

    public abstract boolean isRedeem();

    @AutoValue.Builder
    public interface Builder {

        Builder merchantId(String merchantId);

        Builder merchantName(String merchantName);

        Builder categoryId(int categoryId);

        Builder categoryType(String categoryType);

        Builder createDate(String createDate);

        Builder expiryDate(String expiryDate);

        Builder address(String address);

        Builder locationValue(String locationValue);

        Builder mainImageUri(String mainImageUri);

        Builder coverImageUri(String coverImageUri);

        Builder termsAndConditions(String termsAndConditions);

        Builder totalNoOfPages(int totalNoOfPages);

        Builder facebookLink(String facebookLink);

        Builder instagramLink(String instagramLink);

        Builder twitterLink(String twitterLink);

        Builder country(String country);

        Builder conversionRate(double conversionRate);

        Builder locations(List<StoreLocation> locations);

        Builder isRedeem(boolean isRedeem);

        PartnersItem build();
    }

    /**
     * Two int codes, 31 and 32. Values is an IntDef over them with SOURCE retention, so it serves
     * only source-level checks and is absent at run time.
     */
    public interface Type {
        int PARTNER_CHARITY = 31;
        int PARTNER_DIGICEL = 32;

        @IntDef(value = {
                Type.PARTNER_CHARITY,
                Type.PARTNER_DIGICEL,
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface Values {
        }
    }
}
