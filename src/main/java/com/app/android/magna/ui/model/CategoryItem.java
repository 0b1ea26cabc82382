/*
 * Parcelable value pairing a category id with a category type, both strings. from() fills them
 * through the Builder returned by builder(), whose build() needs each property set.
 */
package com.app.android.magna.ui.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CategoryItem implements Parcelable {

    public static CategoryItem from(String categoryId, String categoryType) {
        return builder().categoryId(categoryId)
                .categoryType(categoryType)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_CategoryItem.Builder();
    }

    public abstract String categoryId();

    public abstract String categoryType();

    @AutoValue.Builder
    public interface Builder {
        Builder categoryId(String subject);

        Builder categoryType(String userEmail);

        CategoryItem build();
    }
}
