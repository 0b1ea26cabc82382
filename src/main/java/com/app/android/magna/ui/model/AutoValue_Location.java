/*
 * Concrete Parcelable form of a location made of two doubles, latitude and longitude.
 * writeToParcel writes latitude and then longitude, and CREATOR reads the two values back in the
 * same order to rebuild the location.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Location extends $AutoValue_Location {
  public static final Parcelable.Creator<AutoValue_Location> CREATOR = new Parcelable.Creator<AutoValue_Location>() {
    @Override
    public AutoValue_Location createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the first double read becomes latitude and the
      // second becomes longitude.
      return new AutoValue_Location(
          in.readDouble() , 
          in.readDouble() );
    }
    @Override
    public AutoValue_Location[] newArray(int size) {
      return new AutoValue_Location[size];
    }
  };

  AutoValue_Location(
      double latitude,
      double longitude) {
    super(latitude, longitude);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(latitude());
    dest.writeDouble(longitude());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
