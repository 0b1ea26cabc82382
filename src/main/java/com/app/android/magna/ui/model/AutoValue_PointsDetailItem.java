/*
 * Concrete Parcelable form of a points detail: two doubles (points, amount), a currency string,
 * and two nullable strings (careNumber, emailId). writeToParcel writes the fields in a fixed
 * order. careNumber and emailId get a 0/1 presence flag first, while currency is written directly
 * with no flag. CREATOR reads them back in that same order.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PointsDetailItem extends $AutoValue_PointsDetailItem {
  public static final Parcelable.Creator<AutoValue_PointsDetailItem> CREATOR = new Parcelable.Creator<AutoValue_PointsDetailItem>() {
    @Override
    public AutoValue_PointsDetailItem createFromParcel(Parcel in) {
      // Read order must mirror writeToParcel: two doubles, a bare currency string, then two
      // flag-guarded strings. A mismatch would shift every later read.
      return new AutoValue_PointsDetailItem(
          in.readDouble() , 
          in.readDouble() , 
          in.readString() , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null );
    }
    @Override
    public AutoValue_PointsDetailItem[] newArray(int size) {
      return new AutoValue_PointsDetailItem[size];
    }
  };

  AutoValue_PointsDetailItem(
      double points,
      double amount,
      String currency,
      String careNumber,
      String emailId) {
    super(points, amount, currency, careNumber, emailId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(points());
    dest.writeDouble(amount());
    // Written without a presence flag, unlike the two strings that follow, so the matching read is
    // a plain readString.
    dest.writeString(currency());
    // Flag 1 alone marks null; flag 0 is followed by the string itself.
    if (careNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(careNumber());
    }
    if (emailId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(emailId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
