/*
 * Concrete Parcelable form of a transaction item with four nullable strings: merchant, date,
 * points and transactionType. writeToParcel writes each as an int flag, 0 when present and 1 when
 * null, followed by the string only when present. CREATOR reads the four pairs back in the same
 * order to rebuild the item.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransactionItem extends $AutoValue_TransactionItem {
  public static final Parcelable.Creator<AutoValue_TransactionItem> CREATOR = new Parcelable.Creator<AutoValue_TransactionItem>() {
    @Override
    public AutoValue_TransactionItem createFromParcel(Parcel in) {
      // Each argument reads a flag and, only if the flag is 0, the string. Left-to-right
      // evaluation maps the pairs to merchant, date, points and transactionType.
      return new AutoValue_TransactionItem(
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null );
    }
    @Override
    public AutoValue_TransactionItem[] newArray(int size) {
      return new AutoValue_TransactionItem[size];
    }
  };

  AutoValue_TransactionItem(
      String merchant,
      String date,
      String points,
      String transactionType) {
    super(merchant, date, points, transactionType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must stay merchant, date, points, transactionType to match createFromParcel.
    // Reordering or adding a field in just one of the two places would misalign every later read.
    if (merchant() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(merchant());
    }
    if (date() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(date());
    }
    if (points() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(points());
    }
    if (transactionType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(transactionType());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
