/*
 * Parcelable inbox message built from one AccountApi inbox entry. from() copies each response
 * field into the Builder, and getMessageStyle() turns the read flag into a text style name.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import com.app.android.magna.net.api.AccountApi;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InboxItem implements Parcelable {

    /**
     * Fields copy across by name, except description, which becomes msgDesc. offerType and isRead
     * are primitives and are set on every call, as build() requires.
     */
    public static InboxItem from(AccountApi.InboxListResponse.Inbox data, int count) {
        return builder().date(data.date)
                .messageId(data.messageId)
                .id(data.id)
                .title(data.title)
                .msgDesc(data.description)
                .details(data.details)
                .offerType(data.offerType)
                .isRead(data.isRead)
                .offerImage(data.offerImage)
                .text(data.text)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_InboxItem.Builder();
    }

    public abstract String date();

    public abstract String messageId();

    public abstract String id();

    public abstract String title();

    public abstract String msgDesc();

    public abstract String details();

    public abstract int offerType();

    public abstract boolean isRead();

    public abstract String offerImage();

    public abstract String text();


    /**
     * Only ever returns "bold" when isRead() is false, otherwise "normal".
     */
    public String getMessageStyle() {
        return isRead() ? "normal" : "bold";
    }

    /**
     * build() fails unless every property has been set; from() sets all ten.
     */
    @AutoValue.Builder
    public interface Builder {
        Builder date(String date);

        Builder messageId(String messageId);

        Builder id(String id);

        Builder title(String title);

        Builder msgDesc(String msgDesc);

        Builder details(String details);

        Builder offerType(int offerType);

        Builder isRead(boolean isRead);

        Builder offerImage(String offerImage);

        Builder text(String text);

        InboxItem build();
    }
}
