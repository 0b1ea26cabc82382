/*
 * Declares the notification record and its Builder; builder returns an empty
 * $AutoValue_NotificationItem.Builder, so id, title and content must all be set before build
 * succeeds.
 */
package com.app.android.magna.storage.model;

import android.os.Parcelable;

public abstract class NotificationItem implements Parcelable {

    public abstract int id();

    public abstract String title();

    public abstract String content();

    public static Builder builder() {
        return new $AutoValue_NotificationItem.Builder();
    }

    public interface Builder {
        Builder id(int id);

        Builder title(String title);

        Builder content(String content);

        NotificationItem build();
    }
}
