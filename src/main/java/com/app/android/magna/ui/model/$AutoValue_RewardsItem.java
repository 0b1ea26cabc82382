/*
 * Holds one immutable reward entry of twenty-two properties: balances and rates as doubles, an int
 * type code, a cash flag, and many text fields such as title, codes, currency, country and link
 * strings. Equality, hashing and toString cover every property. No property is null-checked in the
 * constructor, so every string may be null. The nested Builder collects values in boxed or String
 * fields. Its build requires only the seven primitive properties, then passes everything in
 * declaration order to an AutoValue_RewardsItem.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_RewardsItem extends RewardsItem {

  private final double pointsAvailable;
  private final double equivalentAmount;
  /**
   * Stored unchecked: no range is enforced, so any int is kept and compared exactly.
   */
  private final int rewardsType;
  private final String title;
  private final String expiry;
  private final String imageUri;
  private final double redeemPoints;
  private final boolean isCashPoints;
  private final String redeemCode;
  private final String redeemDesc;
  /**
   * Text rather than a number, unlike the double-valued fields, so it is compared with equals and
   * hashed as a String; null is allowed.
   */
  private final String points;
  private final double amount;
  private final String currency;
  private final String country;
  private final String termsAndConditions;
  private final String offerImageUri;
  private final String webLink;
  private final String facebookLink;
  private final String instagramLink;
  private final String twitterLink;
  private final String merchantName;
  private final double conversionRate;

  /**
   * Parameter order must match the field list exactly because build passes arguments by position.
   * Several neighbours share a type (runs of doubles and of Strings), so a swap would still
   * compile.
   */
  $AutoValue_RewardsItem(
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
    // No argument is checked, so currency, title and every other string may be stored as null and
    // returned as null by its accessor.
    this.pointsAvailable = pointsAvailable;
    this.equivalentAmount = equivalentAmount;
    this.rewardsType = rewardsType;
    this.title = title;
    this.expiry = expiry;
    this.imageUri = imageUri;
    this.redeemPoints = redeemPoints;
    this.isCashPoints = isCashPoints;
    this.redeemCode = redeemCode;
    this.redeemDesc = redeemDesc;
    this.points = points;
    this.amount = amount;
    this.currency = currency;
    this.country = country;
    this.termsAndConditions = termsAndConditions;
    this.offerImageUri = offerImageUri;
    this.webLink = webLink;
    this.facebookLink = facebookLink;
    this.instagramLink = instagramLink;
    this.twitterLink = twitterLink;
    this.merchantName = merchantName;
    this.conversionRate = conversionRate;
  }

  @Override public double pointsAvailable() {
    return pointsAvailable;
  }

  @Override public double equivalentAmount() {
    return equivalentAmount;
  }

  @Override public int rewardsType() {
    return rewardsType;
  }

  /**
   * Like every String accessor in this class, this may return null, because neither the
   * constructor nor build rejects null.
   */
  @Override public String title() {
    return title;
  }

  @Override public String expiry() {
    return expiry;
  }

  @Override public String imageUri() {
    return imageUri;
  }

  @Override public double redeemPoints() {
    return redeemPoints;
  }

  @Override public boolean isCashPoints() {
    return isCashPoints;
  }

  @Override public String redeemCode() {
    return redeemCode;
  }

  @Override public String redeemDesc() {
    return redeemDesc;
  }

  @Override public String points() {
    return points;
  }

  @Override public double amount() {
    return amount;
  }

  @Override public String currency() {
    return currency;
  }

  @Override public String country() {
    return country;
  }

  @Override public String termsAndConditions() {
    return termsAndConditions;
  }

  @Override public String offerImageUri() {
    return offerImageUri;
  }

  @Override public String webLink() {
    return webLink;
  }

  @Override public String facebookLink() {
    return facebookLink;
  }

  @Override public String instagramLink() {
    return instagramLink;
  }

  @Override public String twitterLink() {
    return twitterLink;
  }

  @Override public String merchantName() {
    return merchantName;
  }

  @Override public double conversionRate() {
    return conversionRate;
  }

  /**
   * Lists all twenty-two properties in declaration order. Null strings print as "null", and
   * doubles use Java's default form, so 5 points prints as 5.0.
   */
  @Override public String toString() {
    return "RewardsItem{"
        + "pointsAvailable=" + pointsAvailable + ", "
        + "equivalentAmount=" + equivalentAmount + ", "
        + "rewardsType=" + rewardsType + ", "
        + "title=" + title + ", "
        + "expiry=" + expiry + ", "
        + "imageUri=" + imageUri + ", "
        + "redeemPoints=" + redeemPoints + ", "
        + "isCashPoints=" + isCashPoints + ", "
        + "redeemCode=" + redeemCode + ", "
        + "redeemDesc=" + redeemDesc + ", "
        + "points=" + points + ", "
        + "amount=" + amount + ", "
        + "currency=" + currency + ", "
        + "country=" + country + ", "
        + "termsAndConditions=" + termsAndConditions + ", "
        + "offerImageUri=" + offerImageUri + ", "
        + "webLink=" + webLink + ", "
        + "facebookLink=" + facebookLink + ", "
        + "instagramLink=" + instagramLink + ", "
        + "twitterLink=" + twitterLink + ", "
        + "merchantName=" + merchantName + ", "
        + "conversionRate=" + conversionRate
        + "}";
  }

  /**
   * Identity short-circuits first. A null or non-RewardsItem argument fails the instanceof test
   * and returns false.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RewardsItem counts, not only this class, and the other side is read through its
    // accessors. A different subclass holding equal values therefore compares equal.
    if (o instanceof RewardsItem) {
      RewardsItem that = (RewardsItem) o;
      // Doubles are compared by doubleToLongBits, so NaN equals NaN but 0.0 and -0.0 differ,
      // matching how hashCode treats them. The int and boolean compare with ==, and every string
      // goes through a null-safe check where two nulls count as equal.
      return (Double.doubleToLongBits(this.pointsAvailable) == Double.doubleToLongBits(that.pointsAvailable()))
           && (Double.doubleToLongBits(this.equivalentAmount) == Double.doubleToLongBits(that.equivalentAmount()))
           && (this.rewardsType == that.rewardsType())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.expiry == null) ? (that.expiry() == null) : this.expiry.equals(that.expiry()))
           && ((this.imageUri == null) ? (that.imageUri() == null) : this.imageUri.equals(that.imageUri()))
           && (Double.doubleToLongBits(this.redeemPoints) == Double.doubleToLongBits(that.redeemPoints()))
           && (this.isCashPoints == that.isCashPoints())
           && ((this.redeemCode == null) ? (that.redeemCode() == null) : this.redeemCode.equals(that.redeemCode()))
           && ((this.redeemDesc == null) ? (that.redeemDesc() == null) : this.redeemDesc.equals(that.redeemDesc()))
           && ((this.points == null) ? (that.points() == null) : this.points.equals(that.points()))
           && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount()))
           && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.termsAndConditions == null) ? (that.termsAndConditions() == null) : this.termsAndConditions.equals(that.termsAndConditions()))
           && ((this.offerImageUri == null) ? (that.offerImageUri() == null) : this.offerImageUri.equals(that.offerImageUri()))
           && ((this.webLink == null) ? (that.webLink() == null) : this.webLink.equals(that.webLink()))
           && ((this.facebookLink == null) ? (that.facebookLink() == null) : this.facebookLink.equals(that.facebookLink()))
           && ((this.instagramLink == null) ? (that.instagramLink() == null) : this.instagramLink.equals(that.instagramLink()))
           && ((this.twitterLink == null) ? (that.twitterLink() == null) : this.twitterLink.equals(that.twitterLink()))
           && ((this.merchantName == null) ? (that.merchantName() == null) : this.merchantName.equals(that.merchantName()))
           && (Double.doubleToLongBits(this.conversionRate) == Double.doubleToLongBits(that.conversionRate()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
   * in that field's hash, so swapping two values changes the result. Int overflow simply wraps
   * around.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For example, pointsAvailable 2.0 has bits 0x4000000000000000. Shifting gives 0x40000000, the
    // XOR gives 0x4000000040000000, and the compound ^= narrows to int, keeping the low 32 bits
    // 0x40000000.
    h ^= (Double.doubleToLongBits(this.pointsAvailable) >>> 32) ^ Double.doubleToLongBits(this.pointsAvailable);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.equivalentAmount) >>> 32) ^ Double.doubleToLongBits(this.equivalentAmount);
    h *= 1000003;
    // The int type code is mixed in unchanged.
    h ^= this.rewardsType;
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (this.expiry == null) ? 0 : this.expiry.hashCode();
    h *= 1000003;
    h ^= (this.imageUri == null) ? 0 : this.imageUri.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.redeemPoints) >>> 32) ^ Double.doubleToLongBits(this.redeemPoints);
    h *= 1000003;
    // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
    h ^= this.isCashPoints ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.redeemCode == null) ? 0 : this.redeemCode.hashCode();
    h *= 1000003;
    h ^= (this.redeemDesc == null) ? 0 : this.redeemDesc.hashCode();
    h *= 1000003;
    // A null string contributes 0, so two items that are equal with null in the same property also
    // hash alike.
    h ^= (this.points == null) ? 0 : this.points.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.amount) >>> 32) ^ Double.doubleToLongBits(this.amount);
    h *= 1000003;
    h ^= (this.currency == null) ? 0 : this.currency.hashCode();
    h *= 1000003;
    h ^= (this.country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (this.termsAndConditions == null) ? 0 : this.termsAndConditions.hashCode();
    h *= 1000003;
    h ^= (this.offerImageUri == null) ? 0 : this.offerImageUri.hashCode();
    h *= 1000003;
    h ^= (this.webLink == null) ? 0 : this.webLink.hashCode();
    h *= 1000003;
    h ^= (this.facebookLink == null) ? 0 : this.facebookLink.hashCode();
    h *= 1000003;
    h ^= (this.instagramLink == null) ? 0 : this.instagramLink.hashCode();
    h *= 1000003;
    h ^= (this.twitterLink == null) ? 0 : this.twitterLink.hashCode();
    h *= 1000003;
    h ^= (this.merchantName == null) ? 0 : this.merchantName.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.conversionRate) >>> 32) ^ Double.doubleToLongBits(this.conversionRate);
    return h;
  }

  /**
   * Setters store values without any check and return this, so calls chain. A later call to the
   * same setter overwrites the earlier value.
   */
  static final class Builder implements RewardsItem.Builder {
    /**
     * Primitive properties are held boxed so that null marks "never set"; build relies on this for
     * its required checks.
     */
    private Double pointsAvailable;
    private Double equivalentAmount;
    /**
     * Because there is no default, an unset type code fails build instead of quietly becoming 0.
     */
    private Integer rewardsType;
    private String title;
    private String expiry;
    private String imageUri;
    private Double redeemPoints;
    private Boolean isCashPoints;
    private String redeemCode;
    private String redeemDesc;
    private String points;
    private Double amount;
    private String currency;
    private String country;
    private String termsAndConditions;
    private String offerImageUri;
    private String webLink;
    private String facebookLink;
    private String instagramLink;
    private String twitterLink;
    private String merchantName;
    private Double conversionRate;
    /**
     * Starts with every property unset, so build fails until at least the seven primitive
     * properties are given.
     */
    Builder() {
    }
    /**
     * Copies all twenty-two properties. The primitive ones are autoboxed from the source accessors
     * and so are never null, which means an unchanged copy passes build.
     */
    Builder(RewardsItem source) {
      this.pointsAvailable = source.pointsAvailable();
      this.equivalentAmount = source.equivalentAmount();
      this.rewardsType = source.rewardsType();
      this.title = source.title();
      this.expiry = source.expiry();
      this.imageUri = source.imageUri();
      this.redeemPoints = source.redeemPoints();
      this.isCashPoints = source.isCashPoints();
      this.redeemCode = source.redeemCode();
      this.redeemDesc = source.redeemDesc();
      this.points = source.points();
      this.amount = source.amount();
      this.currency = source.currency();
      this.country = source.country();
      this.termsAndConditions = source.termsAndConditions();
      this.offerImageUri = source.offerImageUri();
      this.webLink = source.webLink();
      this.facebookLink = source.facebookLink();
      this.instagramLink = source.instagramLink();
      this.twitterLink = source.twitterLink();
      this.merchantName = source.merchantName();
      this.conversionRate = source.conversionRate();
    }
    /**
     * Boxes the value. Setters take primitives, so a property once given cannot be reset to unset.
     */
    @Override
    public RewardsItem.Builder pointsAvailable(double pointsAvailable) {
      this.pointsAvailable = pointsAvailable;
      return this;
    }
    @Override
    public RewardsItem.Builder equivalentAmount(double equivalentAmount) {
      this.equivalentAmount = equivalentAmount;
      return this;
    }
    @Override
    public RewardsItem.Builder rewardsType(int rewardsType) {
      this.rewardsType = rewardsType;
      return this;
    }
    @Override
    public RewardsItem.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public RewardsItem.Builder expiry(String expiry) {
      this.expiry = expiry;
      return this;
    }
    @Override
    public RewardsItem.Builder imageUri(String imageUri) {
      this.imageUri = imageUri;
      return this;
    }
    @Override
    public RewardsItem.Builder redeemPoints(double redeemPoints) {
      this.redeemPoints = redeemPoints;
      return this;
    }
    @Override
    public RewardsItem.Builder isCashPoints(boolean isCashPoints) {
      this.isCashPoints = isCashPoints;
      return this;
    }
    @Override
    public RewardsItem.Builder redeemCode(String redeemCode) {
      this.redeemCode = redeemCode;
      return this;
    }
    @Override
    public RewardsItem.Builder redeemDesc(String redeemDesc) {
      this.redeemDesc = redeemDesc;
      return this;
    }
    /**
     * Takes a String, unlike pointsAvailable and redeemPoints. Null is accepted and does not fail
     * build.
     */
    @Override
    public RewardsItem.Builder points(String points) {
      this.points = points;
      return this;
    }
    @Override
    public RewardsItem.Builder amount(double amount) {
      this.amount = amount;
      return this;
    }
    /**
     * Null is accepted here and in build, so a RewardsItem may carry no currency.
     */
    @Override
    public RewardsItem.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public RewardsItem.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public RewardsItem.Builder termsAndConditions(String termsAndConditions) {
      this.termsAndConditions = termsAndConditions;
      return this;
    }
    @Override
    public RewardsItem.Builder offerImageUri(String offerImageUri) {
      this.offerImageUri = offerImageUri;
      return this;
    }
    @Override
    public RewardsItem.Builder webLink(String webLink) {
      this.webLink = webLink;
      return this;
    }
    @Override
    public RewardsItem.Builder facebookLink(String facebookLink) {
      this.facebookLink = facebookLink;
      return this;
    }
    @Override
    public RewardsItem.Builder instagramLink(String instagramLink) {
      this.instagramLink = instagramLink;
      return this;
    }
    @Override
    public RewardsItem.Builder twitterLink(String twitterLink) {
      this.twitterLink = twitterLink;
      return this;
    }
    @Override
    public RewardsItem.Builder merchantName(String merchantName) {
      this.merchantName = merchantName;
      return this;
    }
    @Override
    public RewardsItem.Builder conversionRate(double conversionRate) {
      this.conversionRate = conversionRate;
      return this;
    }
    /**
     * Can be called repeatedly. Each call creates a new item from the current values, so later
     * setter calls do not affect items already built.
     */
    @Override
    public RewardsItem build() {
      // Checks only the seven primitive-backed properties, in a fixed order, and reports all
      // missing names at once. A builder with only title set fails with "Missing required
      // properties: pointsAvailable equivalentAmount rewardsType redeemPoints isCashPoints amount
      // conversionRate".
      String missing = "";
      if (pointsAvailable == null) {
        missing += " pointsAvailable";
      }
      if (equivalentAmount == null) {
        missing += " equivalentAmount";
      }
      if (rewardsType == null) {
        missing += " rewardsType";
      }
      if (redeemPoints == null) {
        missing += " redeemPoints";
      }
      if (isCashPoints == null) {
        missing += " isCashPoints";
      }
      if (amount == null) {
        missing += " amount";
      }
      if (conversionRate == null) {
        missing += " conversionRate";
      }
      // Throwing here leaves the builder unchanged, so the caller can set the missing values and
      // call build again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Boxed values are unboxed into the constructor's primitives. The checks above keep this
      // from throwing NullPointerException.
      return new AutoValue_RewardsItem(
          this.pointsAvailable,
          this.equivalentAmount,
          this.rewardsType,
          this.title,
          this.expiry,
          this.imageUri,
          this.redeemPoints,
          this.isCashPoints,
          this.redeemCode,
          this.redeemDesc,
          this.points,
          this.amount,
          this.currency,
          this.country,
          this.termsAndConditions,
          this.offerImageUri,
          this.webLink,
          this.facebookLink,
          this.instagramLink,
          this.twitterLink,
          this.merchantName,
          this.conversionRate);
    }
  }

}
