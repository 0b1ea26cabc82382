/*
 * Writes and reads an Account to and from a Parcel by hand, one value at a time. writeToParcel and
 * createFromParcel must visit the same seventeen values in the same order with the same types. A
 * nullable string costs an int flag plus, if present, the string. Adding, removing or reordering a
 * field means changing both methods and the constructor together, or every later value is read
 * from the wrong position.
 */
package com.app.android.magna.storage.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Account. Strings go behind an int flag
 * (0 then the string, or 1 alone for null); other values are written bare, booleans as 1 or 0.
 */
final class AutoValue_Account extends $AutoValue_Account {
  /**
   * Android finds this Creator through the public static CREATOR field when it rebuilds an object
   * from a parcel.
   */
  public static final Parcelable.Creator<AutoValue_Account> CREATOR = new Parcelable.Creator<AutoValue_Account>() {
    @Override
    public AutoValue_Account createFromParcel(Parcel in) {
      // Java evaluates arguments from left to right, so the reads run in constructor order: a
      // long, two flagged strings, four longs, a double, an int, then eight flagged strings.
      return new AutoValue_Account(
          in.readLong() , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          in.readLong() , 
          in.readLong() , 
          in.readLong() , 
          in.readLong() , 
          in.readDouble() , 
          in.readInt() , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null );
    }
    @Override
    public AutoValue_Account[] newArray(int size) {
      // Returns an array of nulls of the requested size; the parcel machinery fills it.
      return new AutoValue_Account[size];
    }
  };

  AutoValue_Account(
      long id,
      String accessToken,
      String refreshToken,
      long counterToken,
      long expiry,
      long createdOn,
      long updateOn,
      double magnaPoints,
      int voucherCount,
      String firstName,
      String lastName,
      String email,
      String contactNumber,
      String address,
      String userImage,
      String virtualCardNumber,
      String altContactNumber) {
    // All values are handed unchanged to the generated superclass, which holds them.
    super(id, accessToken, refreshToken, counterToken, expiry, createdOn, updateOn, magnaPoints, voucherCount, firstName, lastName, email, contactNumber, address, userImage, virtualCardNumber, altContactNumber);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    // For example, a null accessToken writes only the int 1; the reader sees a flag other than 0
    // and uses null without reading a string.
    if (accessToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(accessToken());
    }
    if (refreshToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(refreshToken());
    }
    // The primitive fields have no null flag; their fixed size keeps the reader aligned.
    dest.writeLong(counterToken());
    dest.writeLong(expiry());
    dest.writeLong(createdOn());
    dest.writeLong(updateOn());
    dest.writeDouble(magnaPoints());
    // voucherCount is written as an int, matching the readInt in the Creator's ninth position.
    dest.writeInt(voucherCount());
    if (firstName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(firstName());
    }
    if (lastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lastName());
    }
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
    if (contactNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(contactNumber());
    }
    if (address() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(address());
    }
    if (userImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userImage());
    }
    if (virtualCardNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(virtualCardNumber());
    }
    if (altContactNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(altContactNumber());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

}
