/*
 * Writes and reads an InboxItem to and from a Parcel by hand. writeToParcel and createFromParcel
 * must visit the same ten values in the same order: six flagged strings, an int, a boolean and two
 * flagged strings. Adding, removing or reordering a field means changing both methods and the
 * constructor together, or every later value is read from the wrong position.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of InboxItem. Strings go behind an int flag
 * (0 then the string, or 1 alone for null); other values are written bare, booleans as 1 or 0.
 */
final class AutoValue_InboxItem extends $AutoValue_InboxItem {
  public static final Parcelable.Creator<AutoValue_InboxItem> CREATOR = new Parcelable.Creator<AutoValue_InboxItem>() {
    @Override
    public AutoValue_InboxItem createFromParcel(Parcel in) {
      // Arguments are evaluated from left to right, so the reads follow constructor order.
      return new AutoValue_InboxItem(
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          in.readInt() , 
          in.readInt() == 1 , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null );
    }
    @Override
    public AutoValue_InboxItem[] newArray(int size) {
      return new AutoValue_InboxItem[size];
    }
  };

  AutoValue_InboxItem(
      String date,
      String messageId,
      String id,
      String title,
      String msgDesc,
      String details,
      int offerType,
      boolean isRead,
      String offerImage,
      String text) {
    // All values are handed unchanged to the generated superclass, which holds them.
    super(date, messageId, id, title, msgDesc, details, offerType, isRead, offerImage, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (date() == null) {
      // For example, a null date writes only the int 1; the reader then skips readString and uses
      // null.
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(date());
    }
    if (messageId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(messageId());
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (msgDesc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(msgDesc());
    }
    if (details() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(details());
    }
    // offerType is a primitive, so it has no null flag.
    dest.writeInt(offerType());
    dest.writeInt(isRead() ? 1 : 0);
    if (offerImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(offerImage());
    }
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

}
