/*
 * Carries a reward record through a Parcel. writeToParcel emits twenty-two values, and
 * CREATOR.createFromParcel reads them back in the same sequence as constructor arguments, which
 * the constructor passes to the superclass. Doubles, the int reward type and the boolean go in
 * bare, and strings go behind their flag. Reads and writes must stay in step field for field,
 * because a single mismatch misreads everything after it.
 */
package com.app.android.magna.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of RewardsItem. Strings go behind an int flag
 * (0 then the string, or 1 alone for null); other values are written bare, booleans as 1 or 0.
 */
final class AutoValue_RewardsItem extends $AutoValue_RewardsItem {
  /**
   * Android looks up this field by the name CREATOR to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<AutoValue_RewardsItem> CREATOR = new Parcelable.Creator<AutoValue_RewardsItem>() {
    @Override
    public AutoValue_RewardsItem createFromParcel(Parcel in) {
      // Arguments are read left to right. The first three come with no flag, as two doubles and
      // then an int, so a parcel starting 250.0, 25.0, 2 yields pointsAvailable 250.0,
      // equivalentAmount 25.0 and rewardsType 2 before the title flag is read.
      return new AutoValue_RewardsItem(
          in.readDouble() , 
          in.readDouble() , 
          in.readInt() , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          in.readDouble() , 
          in.readInt() == 1 , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          in.readDouble() , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          (in.readInt() == 0) ? in.readString() : null , 
          in.readDouble() );
    }
    // Gives Parcel a typed array of the given size, filled with nulls.
    @Override
    public AutoValue_RewardsItem[] newArray(int size) {
      return new AutoValue_RewardsItem[size];
    }
  };

  /**
   * Package-private, so only CREATOR or same-package code builds these instances.
   */
  AutoValue_RewardsItem(
      double pointsAvailable,
      double equivalentAmount,
      int rewardsType,
      String title,
      String expiry,
      String imageUri,
      double redeemPoints,
      boolean isCashPoints,
      String redeemCode,
      String redeemDesc,
      String points,
      double amount,
      String currency,
      String country,
      String termsAndConditions,
      String offerImageUri,
      String webLink,
      String facebookLink,
      String instagramLink,
      String twitterLink,
      String merchantName,
      double conversionRate) {
    super(pointsAvailable, equivalentAmount, rewardsType, title, expiry, imageUri, redeemPoints, isCashPoints, redeemCode, redeemDesc, points, amount, currency, country, termsAndConditions, offerImageUri, webLink, facebookLink, instagramLink, twitterLink, merchantName, conversionRate);
  }

  /**
   * The flags argument is unused, and values go out in constructor order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The leading three values take no null flag, so their reads in CREATOR need none either.
    dest.writeDouble(pointsAvailable());
    dest.writeDouble(equivalentAmount());
    dest.writeInt(rewardsType());
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (expiry() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(expiry());
    }
    if (imageUri() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUri());
    }
    // The points to redeem is a double, written bare, while the points field further down is a
    // string behind a flag.
    dest.writeDouble(redeemPoints());
    // On reading, any value other than 1 gives false.
    dest.writeInt(isCashPoints() ? 1 : 0);
    if (redeemCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(redeemCode());
    }
    if (redeemDesc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(redeemDesc());
    }
    if (points() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(points());
    }
    // The amount is the twelfth value and the fifth of five bare doubles.
    dest.writeDouble(amount());
    if (currency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(currency());
    }
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    if (termsAndConditions() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(termsAndConditions());
    }
    if (offerImageUri() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(offerImageUri());
    }
    if (webLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(webLink());
    }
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
    if (merchantName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(merchantName());
    }
    // The conversion rate is the last value and is read by the final readDouble.
    dest.writeDouble(conversionRate());
  }

  /**
   * A return of 0 means no file descriptors are in the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
