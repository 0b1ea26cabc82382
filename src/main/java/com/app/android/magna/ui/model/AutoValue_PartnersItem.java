/*
 * Carries a partner record through a Parcel. writeToParcel emits nineteen values in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order straight into the
 * constructor, which hands them unchanged to the superclass. The only thing the two sides share is
 * the parcel's read position, so the sequence of writes and reads is the whole contract. Adding,
 * dropping or reordering a field on one side only would shift every later read onto the wrong
 * bytes.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of PartnersItem. Strings go behind an int flag
 * (0 then the string, or 1 alone for null); other values are written bare, booleans as 1 or 0.
 */
final class AutoValue_PartnersItem extends $AutoValue_PartnersItem {
  /**
   * Android finds this field by its exact name, CREATOR, when it rebuilds the object from a
   * parcel.
   */
  public static final Parcelable.Creator<AutoValue_PartnersItem> CREATOR = new Parcelable.Creator<AutoValue_PartnersItem>() {
    // The unchecked warning comes from casting the raw list returned by readArrayList to
    // List<StoreLocation>, and element types are not checked there.
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PartnersItem createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so the reads happen in the order listed. For
      // example, a null country reads flag 1 and consumes no string, and the next int read is the
      // address flag.
      return new AutoValue_PartnersItem(
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          in.readInt() , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          in.readInt() , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (List<StoreLocation>) in.readArrayList(StoreLocation.class.getClassLoader()) , 
          in.readDouble() , 
          in.readInt() == 1 );
    }
    // Lets Parcel build a typed array of the given size, with every slot null.
    @Override
    public AutoValue_PartnersItem[] newArray(int size) {
      return new AutoValue_PartnersItem[size];
    }
  };

  /**
   * Package-private, so instances come only from this file's CREATOR or from code in the same
   * package.
   */
  AutoValue_PartnersItem(
      String country,
      String address,
      String merchantId,
      String merchantName,
      int categoryId,
      String categoryType,
      String createDate,
      String expiryDate,
      String locationValue,
      String mainImageUri,
      String coverImageUri,
      String termsAndConditions,
      int totalNoOfPages,
      String facebookLink,
      String instagramLink,
      String twitterLink,
      List<StoreLocation> locations,
      double conversionRate,
      boolean isRedeem) {
    super(country, address, merchantId, merchantName, categoryId, categoryType, createDate, expiryDate, locationValue, mainImageUri, coverImageUri, termsAndConditions, totalNoOfPages, facebookLink, instagramLink, twitterLink, locations, conversionRate, isRedeem);
  }

  /**
   * The flags argument is not consulted, and each value is written in the order the constructor
   * takes it.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    if (address() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(address());
    }
    if (merchantId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(merchantId());
    }
    if (merchantName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(merchantName());
    }
    // The category id is the fifth value and has no null flag, matching the bare readInt in
    // createFromParcel.
    dest.writeInt(categoryId());
    if (categoryType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(categoryType());
    }
    if (createDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createDate());
    }
    if (expiryDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(expiryDate());
    }
    if (locationValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(locationValue());
    }
    if (mainImageUri() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mainImageUri());
    }
    if (coverImageUri() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(coverImageUri());
    }
    if (termsAndConditions() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(termsAndConditions());
    }
    // Page count, the thirteenth value, is written bare like categoryId.
    dest.writeInt(totalNoOfPages());
    if (facebookLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(facebookLink());
    }
    if (instagramLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(instagramLink());
    }
    if (twitterLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(twitterLink());
    }
    // Parcel writes a null list as length -1, and readArrayList turns that back into null.
    dest.writeList(locations());
    dest.writeDouble(conversionRate());
    // On reading, only 1 becomes true.
    dest.writeInt(isRedeem() ? 1 : 0);
  }

  /**
   * A return of 0 means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
