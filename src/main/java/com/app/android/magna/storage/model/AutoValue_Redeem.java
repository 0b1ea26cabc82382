/*
 * Adds Parcelable support to the redeem record. The five properties are written and read in the
 * same fixed order, so CREATOR can rebuild an equal instance from what writeToParcel produced.
 */
package com.app.android.magna.storage.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Redeem extends $AutoValue_Redeem {

  public static final Parcelable.Creator<AutoValue_Redeem> CREATOR =
      new Parcelable.Creator<AutoValue_Redeem>() {
        @Override
        public AutoValue_Redeem createFromParcel(Parcel _in) {
          // Each string is preceded by an int flag: 0 means a string follows and 1 means null with
          // nothing after it. The flag must be read first to decide whether to call readString.
          return new AutoValue_Redeem(
              _in.readDouble(),
              _in.readDouble(),
              _in.readInt() == 0 ? _in.readString() : null,
              _in.readInt() == 0 ? _in.readString() : null,
              _in.readInt());
        }

        @Override
        public AutoValue_Redeem[] newArray(int size) {
          return new AutoValue_Redeem[size];
        }
      };

  AutoValue_Redeem(
      double usedPoints,
      double remainingPoints,
      String redeemCode,
      String expiryDate,
      int voucherCount) {
    super(
        usedPoints,
        remainingPoints,
        redeemCode,
        expiryDate,
        voucherCount);
  }

  @Override
  public void writeToParcel(Parcel _out, int _flags) {
    _out.writeDouble(usedPoints());
    _out.writeDouble(remainingPoints());
    // With redeemCode null and expiryDate set, the parcel holds double, double, 1, 0, expiryDate,
    // voucherCount, and CREATOR consumes exactly that sequence.
    if (redeemCode() == null) {
      _out.writeInt(1);
    } else {
      _out.writeInt(0);
      _out.writeString(redeemCode());
    }
    if (expiryDate() == null) {
      _out.writeInt(1);
    } else {
      _out.writeInt(0);
      _out.writeString(expiryDate());
    }
    _out.writeInt(voucherCount());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
