/*
 * Immutable value type for a wallet voucher card: merchant details, voucher code, expiry date,
 * image and country as strings, redemptionPoints and currency as doubles, and voucherIdentifier as
 * an int. The abstract class stores the values and implements accessors, equality, hashing and
 * toString. The nested Builder keeps its numeric fields boxed, so an unset number can be told
 * apart from zero. build() rejects a builder that lacks any of the three numeric fields and
 * otherwise creates AutoValue_WalletCardItem. The string fields are optional and may be null.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_WalletCardItem extends WalletCardItem {

  private final String merchantId;
  private final String merchantName;
  private final String voucherCode;
  private final double redemptionPoints;
  private final String expiryDate;
  private final String merchantImage;
  private final double currency;
  private final String country;
  private final int voucherIdentifier;

  $AutoValue_WalletCardItem(
      final String merchantId,
      final String merchantName,
      final String voucherCode,
      final double redemptionPoints,
      final String expiryDate,
      final String merchantImage,
      final double currency,
      final String country,
      final int voucherIdentifier) {
      this.merchantId = merchantId;
      this.merchantName = merchantName;
      this.voucherCode = voucherCode;
      this.redemptionPoints = redemptionPoints;
      this.expiryDate = expiryDate;
      this.merchantImage = merchantImage;
      this.currency = currency;
      this.country = country;
      this.voucherIdentifier = voucherIdentifier;
  }

  @Override
  public String merchantId() {
    return merchantId;
  }

  @Override
  public String merchantName() {
    return merchantName;
  }

  @Override
  public String voucherCode() {
    return voucherCode;
  }

  @Override
  public double redemptionPoints() {
    return redemptionPoints;
  }

  @Override
  public String expiryDate() {
    return expiryDate;
  }

  @Override
  public String merchantImage() {
    return merchantImage;
  }

  @Override
  public double currency() {
    return currency;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public int voucherIdentifier() {
    return voucherIdentifier;
  }

  @Override
  public String toString() {
    return "WalletCardItem{"
         + "merchantId=" + merchantId + ", "
         + "merchantName=" + merchantName + ", "
         + "voucherCode=" + voucherCode + ", "
         + "redemptionPoints=" + redemptionPoints + ", "
         + "expiryDate=" + expiryDate + ", "
         + "merchantImage=" + merchantImage + ", "
         + "currency=" + currency + ", "
         + "country=" + country + ", "
         + "voucherIdentifier=" + voucherIdentifier
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletCardItem) {
      final WalletCardItem that = (WalletCardItem) o;
      // String fields use a null-safe equals. Doubles are compared by their bit patterns, not with
      // ==, so NaN equals NaN while 0.0 and -0.0 are different. That keeps equals consistent with
      // hashCode, which also hashes the bit patterns.
      return ((this.merchantId == null) ? (that.merchantId() == null) : this.merchantId.equals(that.merchantId()))
           && ((this.merchantName == null) ? (that.merchantName() == null) : this.merchantName.equals(that.merchantName()))
           && ((this.voucherCode == null) ? (that.voucherCode() == null) : this.voucherCode.equals(that.voucherCode()))
           && (Double.doubleToLongBits(this.redemptionPoints) == Double.doubleToLongBits(that.redemptionPoints()))
           && ((this.expiryDate == null) ? (that.expiryDate() == null) : this.expiryDate.equals(that.expiryDate()))
           && ((this.merchantImage == null) ? (that.merchantImage() == null) : this.merchantImage.equals(that.merchantImage()))
           && (Double.doubleToLongBits(this.currency) == Double.doubleToLongBits(that.currency()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && (this.voucherIdentifier == that.voucherIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (merchantId == null) ? 0 : this.merchantId.hashCode();
    h *= 1000003;
    h ^= (merchantName == null) ? 0 : this.merchantName.hashCode();
    h *= 1000003;
    h ^= (voucherCode == null) ? 0 : this.voucherCode.hashCode();
    h *= 1000003;
    // Folds a double into the hash. The compound ^= narrows the long to int, so in effect the high
    // 32 bits of the double's bit pattern are XORed with its low 32 bits, the same mixing
    // Double.hashCode uses.
    h ^= (Double.doubleToLongBits(redemptionPoints) >>> 32) ^ Double.doubleToLongBits(redemptionPoints);
    h *= 1000003;
    h ^= (expiryDate == null) ? 0 : this.expiryDate.hashCode();
    h *= 1000003;
    h ^= (merchantImage == null) ? 0 : this.merchantImage.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(currency) >>> 32) ^ Double.doubleToLongBits(currency);
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    // The int identifier is XORed in directly, so an identifier of 0 leaves h as it was after the
    // multiply.
    h ^= this.voucherIdentifier;
    return h;
  }

  static final class Builder implements WalletCardItem.Builder {
    private String merchantId;
    private String merchantName;
    private String voucherCode;
    /**
     * Boxed Double is null until a value is set; build() relies on that null to detect a missing
     * required property.
     */
    private Double redemptionPoints;
    private String expiryDate;
    private String merchantImage;
    private Double currency;
    private String country;
    /**
     * Boxed like the doubles so that "never set" is null rather than 0.
     */
    private Integer voucherIdentifier;
    Builder() {
    }
    /**
     * Copies all fields from an existing card. The primitive accessors autobox, so a builder made
     * this way has all required numbers set and build() passes the check.
     */
    Builder(WalletCardItem source) {
      this.merchantId = source.merchantId();
      this.merchantName = source.merchantName();
      this.voucherCode = source.voucherCode();
      this.redemptionPoints = source.redemptionPoints();
      this.expiryDate = source.expiryDate();
      this.merchantImage = source.merchantImage();
      this.currency = source.currency();
      this.country = source.country();
      this.voucherIdentifier = source.voucherIdentifier();
    }
    @Override
    public WalletCardItem.Builder merchantId(final String merchantId) {
      this.merchantId = merchantId;
      return this;
    }
    @Override
    public WalletCardItem.Builder merchantName(final String merchantName) {
      this.merchantName = merchantName;
      return this;
    }
    @Override
    public WalletCardItem.Builder voucherCode(final String voucherCode) {
      this.voucherCode = voucherCode;
      return this;
    }
    @Override
    public WalletCardItem.Builder redemptionPoints(final double redemptionPoints) {
      this.redemptionPoints = redemptionPoints;
      return this;
    }
    @Override
    public WalletCardItem.Builder expiryDate(final String expiryDate) {
      this.expiryDate = expiryDate;
      return this;
    }
    @Override
    public WalletCardItem.Builder merchantImage(final String merchantImage) {
      this.merchantImage = merchantImage;
      return this;
    }
    @Override
    public WalletCardItem.Builder currency(final double currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public WalletCardItem.Builder country(final String country) {
      this.country = country;
      return this;
    }
    @Override
    public WalletCardItem.Builder voucherIdentifier(final int voucherIdentifier) {
      this.voucherIdentifier = voucherIdentifier;
      return this;
    }
    @Override
    public WalletCardItem build() {
      // Collects the names of every missing numeric field before throwing, so one message reports
      // all of them. For example, with only currency and voucherIdentifier unset, the message is
      // "Missing required properties: currency voucherIdentifier".
      String missing = "";
      if (this.redemptionPoints == null) {
        missing += " redemptionPoints";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.voucherIdentifier == null) {
        missing += " voucherIdentifier";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Only reached when all three boxed numbers are non-null, so unboxing them here cannot
      // throw.
      return new AutoValue_WalletCardItem(
          this.merchantId,
          this.merchantName,
          this.voucherCode,
          this.redemptionPoints,
          this.expiryDate,
          this.merchantImage,
          this.currency,
          this.country,
          this.voucherIdentifier);
    }
  }

}
