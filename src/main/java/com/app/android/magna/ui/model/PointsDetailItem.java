/*
 * Parcelable customer-care summary. It joins points, amount and currency from one AccountApi
 * points entry with a contact number and an email that the caller supplies separately.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import com.app.android.magna.net.api.AccountApi;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PointsDetailItem implements Parcelable {

    /**
     * Only the first three values come from data. localCareMobileNo becomes careNumber and
     * localCareEmail becomes emailId; both are Strings, so their order in the call must match.
     */
    public static PointsDetailItem from(AccountApi.CustomerCareResponse.PointsDetail data, String localCareMobileNo,
                                        String localCareEmail) {
        return builder().points(data.points)
                .amount(data.amount)
                .currency(data.currency)
                .careNumber(localCareMobileNo)
                .emailId(localCareEmail)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_PointsDetailItem.Builder();
    }

    public abstract double points();

    public abstract double amount();

    public abstract String currency();

    public abstract String careNumber();

    public abstract String emailId();

    @AutoValue.Builder
    public interface Builder {
        Builder points(double points);

        Builder amount(double amount);

        Builder currency(String currency);

        Builder careNumber(String careNumber);

        Builder emailId(String emailId);

        PointsDetailItem build();
    }
}
