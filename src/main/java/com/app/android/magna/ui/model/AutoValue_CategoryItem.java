/*
 * Concrete Parcelable form of a category item with two nullable strings, categoryId and
 * categoryType. writeToParcel writes each field as an int flag, 0 for present and 1 for null,
 * followed by the string only when it is present. CREATOR reads the flags and strings back in the
 * same order to rebuild the item.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CategoryItem extends $AutoValue_CategoryItem {
  public static final Parcelable.Creator<AutoValue_CategoryItem> CREATOR = new Parcelable.Creator<AutoValue_CategoryItem>() {
    @Override
    public AutoValue_CategoryItem createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the first flag-and-string pair becomes
      // categoryId and the second becomes categoryType, matching the write order.
      return new AutoValue_CategoryItem(
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null );
    }
    @Override
    public AutoValue_CategoryItem[] newArray(int size) {
      return new AutoValue_CategoryItem[size];
    }
  };

  AutoValue_CategoryItem(
      String categoryId,
      String categoryType) {
    super(categoryId, categoryType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order and flag values here must match createFromParcel exactly. A flag of 1 with no
    // string after it restores null.
    if (categoryId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(categoryId());
    }
    if (categoryType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(categoryType());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
