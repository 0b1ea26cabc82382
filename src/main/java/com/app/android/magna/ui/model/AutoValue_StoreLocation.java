/*
 * Concrete Parcelable form of a store location with three nullable strings: country, storeLocation
 * and friendlyName. Each is written as an int flag, 0 when present and 1 when null, followed by
 * the string only if it is present. CREATOR reads the flags in the same order to rebuild the
 * value.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StoreLocation extends $AutoValue_StoreLocation {
  public static final Parcelable.Creator<AutoValue_StoreLocation> CREATOR = new Parcelable.Creator<AutoValue_StoreLocation>() {
    @Override
    public AutoValue_StoreLocation createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the three flag-and-string pairs map to country,
      // storeLocation and friendlyName in that order.
      return new AutoValue_StoreLocation(
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null );
    }
    @Override
    public AutoValue_StoreLocation[] newArray(int size) {
      return new AutoValue_StoreLocation[size];
    }
  };

  AutoValue_StoreLocation(
      String country,
      String storeLocation,
      String friendlyName) {
    super(country, storeLocation, friendlyName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order and flag values must match createFromParcel; for example, a null country writes
    // just 1, and the reader then skips readString for that field.
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    if (storeLocation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeLocation());
    }
    if (friendlyName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(friendlyName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
