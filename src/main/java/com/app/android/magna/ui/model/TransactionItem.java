/*
 * Parcelable transaction row built from one TransactionApi entry, holding merchant, date, points
 * and type, all as Strings.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import com.app.android.magna.net.api.TransactionApi;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransactionItem implements Parcelable {

    /**
     * loyaltyPoints maps to points, and the other fields copy by name. Because points stays a
     * String, any numeric use must parse it.
     */
    public static TransactionItem from(TransactionApi.TransactionsResponse.TransactionsList transaction) {
        return builder().merchant(transaction.merchant)
                .date(transaction.date)
                .points(transaction.loyaltyPoints)
                .transactionType(transaction.transactionType).build();
    }

    public static Builder builder() {
        return new $AutoValue_TransactionItem.Builder();
    }

    public abstract String merchant();

    public abstract String date();

    public abstract String points();

    public abstract String transactionType();

    @AutoValue.Builder
    public interface Builder {
        Builder merchant(String firstName);

        Builder date(String lastName);

        Builder points(String mobile);

        Builder transactionType(String type);

        /**
         * build() needs all four properties set, which from() always does.
         */
        TransactionItem build();
    }
}
