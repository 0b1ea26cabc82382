/*
 * Concrete Parcelable form of a store entry: name, address, phone and email as strings, plus a
 * nested Location. writeToParcel writes the four strings directly without presence flags, then the
 * Location as a nested parcelable. CREATOR reads them back in that same order.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StoreItem extends $AutoValue_StoreItem {
  public static final Parcelable.Creator<AutoValue_StoreItem> CREATOR = new Parcelable.Creator<AutoValue_StoreItem>() {
    @Override
    public AutoValue_StoreItem createFromParcel(Parcel in) {
      // The nested parcelable is read with Location's class loader and cast to Location. It must
      // come last, matching its position in writeToParcel.
      return new AutoValue_StoreItem(
          in.readString() , 
          in.readString() , 
          in.readString() , 
          in.readString() , 
          (Location) in.readParcelable(Location.class.getClassLoader()) );
    }
    @Override
    public AutoValue_StoreItem[] newArray(int size) {
      return new AutoValue_StoreItem[size];
    }
  };

  AutoValue_StoreItem(
      String name,
      String address,
      String phone,
      String email,
      Location location) {
    super(name, address, phone, email, location);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(address());
    dest.writeString(phone());
    dest.writeString(email());
    // Passes the caller's flags on to the nested Location's own write.
    dest.writeParcelable(location(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
