/*
 * Adds Parcelable support to the notification item. writeToParcel writes id, title and content in
 * that order and CREATOR reads them back in the same order, so the two must change together.
 */
package com.app.android.magna.storage.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationItem extends $AutoValue_NotificationItem {

  public static final Parcelable.Creator<AutoValue_NotificationItem> CREATOR =
      new Parcelable.Creator<AutoValue_NotificationItem>() {
        @Override
        public AutoValue_NotificationItem createFromParcel(Parcel _in) {
          return new AutoValue_NotificationItem(
              _in.readInt(),
              _in.readString(),
              _in.readString());
        }

        @Override
        public AutoValue_NotificationItem[] newArray(int size) {
          return new AutoValue_NotificationItem[size];
        }
      };

  AutoValue_NotificationItem(
      int id,
      String title,
      String content) {
    super(id, title, content);
  }

  @Override
  public void writeToParcel(Parcel _out, int _flags) {
    // No null markers are written, because the superclass constructor already rejects a null title
    // or content.
    _out.writeInt(id());
    _out.writeString(title());
    _out.writeString(content());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
