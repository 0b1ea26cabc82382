/*
 * Holds one partner merchant as an immutable value: mostly optional strings, two ints, a list of
 * StoreLocation entries, a double conversionRate and a boolean isRedeem, which the constructor
 * stores and the accessors return unchanged. toString, equals and hashCode all go through the
 * nineteen fields in declaration order, so equal items hash alike. The nested Builder fills fields
 * through chained setters or copies them from an existing item. Its build refuses to proceed until
 * the four primitive-backed properties have been set.
 */
package com.app.android.magna.ui.model;

import java.util.List;

abstract class $AutoValue_PartnersItem extends PartnersItem {

  private final String country;
  private final String address;
  private final String merchantId;
  private final String merchantName;
  /**
   * Stored as an int here, whereas CategoryItem holds categoryId as a String, so values from the
   * two types do not compare directly.
   */
  private final int categoryId;
  private final String categoryType;
  private final String createDate;
  private final String expiryDate;
  private final String locationValue;
  private final String mainImageUri;
  private final String coverImageUri;
  private final String termsAndConditions;
  /**
   * A primitive int, so a missing value cannot be stored as null; build insists that it be set,
   * and 0 is an acceptable value.
   */
  private final int totalNoOfPages;
  private final String facebookLink;
  private final String instagramLink;
  private final String twitterLink;
  /**
   * Holds the very list passed to the constructor without copying it, so later changes to that
   * list show up in toString, equals and hashCode.
   */
  private final List<StoreLocation> locations;
  /**
   * A primitive double compared by bit pattern in equals, so NaN equals NaN but 0.0 differs from
   * -0.0.
   */
  private final double conversionRate;
  private final boolean isRedeem;

  $AutoValue_PartnersItem(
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
    this.country = country;
    this.address = address;
    this.merchantId = merchantId;
    this.merchantName = merchantName;
    this.categoryId = categoryId;
    this.categoryType = categoryType;
    this.createDate = createDate;
    this.expiryDate = expiryDate;
    this.locationValue = locationValue;
    this.mainImageUri = mainImageUri;
    this.coverImageUri = coverImageUri;
    this.termsAndConditions = termsAndConditions;
    this.totalNoOfPages = totalNoOfPages;
    this.facebookLink = facebookLink;
    this.instagramLink = instagramLink;
    this.twitterLink = twitterLink;
    // Stores the reference as given; null is allowed, and equals and hashCode treat a null list as
    // a value of its own.
    this.locations = locations;
    this.conversionRate = conversionRate;
    this.isRedeem = isRedeem;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String address() {
    return address;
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
  public int categoryId() {
    return categoryId;
  }

  @Override
  public String categoryType() {
    return categoryType;
  }

  @Override
  public String createDate() {
    return createDate;
  }

  @Override
  public String expiryDate() {
    return expiryDate;
  }

  @Override
  public String locationValue() {
    return locationValue;
  }

  @Override
  public String mainImageUri() {
    return mainImageUri;
  }

  @Override
  public String coverImageUri() {
    return coverImageUri;
  }

  @Override
  public String termsAndConditions() {
    return termsAndConditions;
  }

  @Override
  public int totalNoOfPages() {
    return totalNoOfPages;
  }

  @Override
  public String facebookLink() {
    return facebookLink;
  }

  @Override
  public String instagramLink() {
    return instagramLink;
  }

  @Override
  public String twitterLink() {
    return twitterLink;
  }

  @Override
  public List<StoreLocation> locations() {
    return locations;
  }

  @Override
  public double conversionRate() {
    return conversionRate;
  }

  @Override
  public boolean isRedeem() {
    return isRedeem;
  }

  @Override
  public String toString() {
    // The locations list is printed through its own toString and null strings print as "null", so
    // a long store list makes this string long too.
    return "PartnersItem{"
        + "country=" + country
        + ", address=" + address
        + ", merchantId=" + merchantId
        + ", merchantName=" + merchantName
        + ", categoryId=" + categoryId
        + ", categoryType=" + categoryType
        + ", createDate=" + createDate
        + ", expiryDate=" + expiryDate
        + ", locationValue=" + locationValue
        + ", mainImageUri=" + mainImageUri
        + ", coverImageUri=" + coverImageUri
        + ", termsAndConditions=" + termsAndConditions
        + ", totalNoOfPages=" + totalNoOfPages
        + ", facebookLink=" + facebookLink
        + ", instagramLink=" + instagramLink
        + ", twitterLink=" + twitterLink
        + ", locations=" + locations
        + ", conversionRate=" + conversionRate
        + ", isRedeem=" + isRedeem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnersItem) {
      PartnersItem that = (PartnersItem) o;
      // Strings are compared null-safely through the other side's accessors, and the ints and
      // boolean with ==. The first mismatch ends the check, and any PartnersItem with the same
      // values is equal.
      return ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.merchantId == null) ? (that.merchantId() == null) : this.merchantId.equals(that.merchantId()))
           && ((this.merchantName == null) ? (that.merchantName() == null) : this.merchantName.equals(that.merchantName()))
           && (this.categoryId == that.categoryId())
           && ((this.categoryType == null) ? (that.categoryType() == null) : this.categoryType.equals(that.categoryType()))
           && ((this.createDate == null) ? (that.createDate() == null) : this.createDate.equals(that.createDate()))
           && ((this.expiryDate == null) ? (that.expiryDate() == null) : this.expiryDate.equals(that.expiryDate()))
           && ((this.locationValue == null) ? (that.locationValue() == null) : this.locationValue.equals(that.locationValue()))
           && ((this.mainImageUri == null) ? (that.mainImageUri() == null) : this.mainImageUri.equals(that.mainImageUri()))
           && ((this.coverImageUri == null) ? (that.coverImageUri() == null) : this.coverImageUri.equals(that.coverImageUri()))
           && ((this.termsAndConditions == null) ? (that.termsAndConditions() == null) : this.termsAndConditions.equals(that.termsAndConditions()))
           && (this.totalNoOfPages == that.totalNoOfPages())
           && ((this.facebookLink == null) ? (that.facebookLink() == null) : this.facebookLink.equals(that.facebookLink()))
           && ((this.instagramLink == null) ? (that.instagramLink() == null) : this.instagramLink.equals(that.instagramLink()))
           && ((this.twitterLink == null) ? (that.twitterLink() == null) : this.twitterLink.equals(that.twitterLink()))
           && ((this.locations == null) ? (that.locations() == null) : this.locations.equals(that.locations()))
           && (Double.doubleToLongBits(this.conversionRate) == Double.doubleToLongBits(that.conversionRate()))
           && (this.isRedeem == that.isRedeem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash,
    // with 0 for null. Overflow simply wraps, as int arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (merchantId == null) ? 0 : this.merchantId.hashCode();
    h *= 1000003;
    h ^= (merchantName == null) ? 0 : this.merchantName.hashCode();
    h *= 1000003;
    // An int contributes its own value, so categoryId 5 and categoryId 4 differ only in the low
    // bits at this step.
    h ^= this.categoryId;
    h *= 1000003;
    h ^= (categoryType == null) ? 0 : this.categoryType.hashCode();
    h *= 1000003;
    h ^= (createDate == null) ? 0 : this.createDate.hashCode();
    h *= 1000003;
    h ^= (expiryDate == null) ? 0 : this.expiryDate.hashCode();
    h *= 1000003;
    h ^= (locationValue == null) ? 0 : this.locationValue.hashCode();
    h *= 1000003;
    h ^= (mainImageUri == null) ? 0 : this.mainImageUri.hashCode();
    h *= 1000003;
    h ^= (coverImageUri == null) ? 0 : this.coverImageUri.hashCode();
    h *= 1000003;
    h ^= (termsAndConditions == null) ? 0 : this.termsAndConditions.hashCode();
    h *= 1000003;
    h ^= this.totalNoOfPages;
    h *= 1000003;
    h ^= (facebookLink == null) ? 0 : this.facebookLink.hashCode();
    h *= 1000003;
    h ^= (instagramLink == null) ? 0 : this.instagramLink.hashCode();
    h *= 1000003;
    h ^= (twitterLink == null) ? 0 : this.twitterLink.hashCode();
    h *= 1000003;
    // Uses List.hashCode, which depends on each element's hash and on their order, matching the
    // list comparison in equals.
    h ^= (locations == null) ? 0 : this.locations.hashCode();
    h *= 1000003;
    // XORing the long into the int h keeps its low 32 bits, so the rate contributes the high half
    // XOR the low half of its bits; for 0.0 that is 0.
    h ^= (Double.doubleToLongBits(conversionRate) >>> 32) ^ Double.doubleToLongBits(conversionRate);
    h *= 1000003;
    // 1231 and 1237 are the hashes Boolean uses for true and false.
    h ^= this.isRedeem ? 1231 : 1237;
    return h;
  }

  /**
   * Setters overwrite earlier values and return the same builder so calls can chain. build can be
   * called again, and each call creates a new item from the current values.
   */
  static final class Builder implements PartnersItem.Builder {
    private String country;
    private String address;
    private String merchantId;
    private String merchantName;
    /**
     * The boxed Integer, Double and Boolean fields let null mean "never set", which build checks;
     * the string and list fields have no such check and default to null.
     */
    private Integer categoryId;
    private String categoryType;
    private String createDate;
    private String expiryDate;
    private String locationValue;
    private String mainImageUri;
    private String coverImageUri;
    private String termsAndConditions;
    private Integer totalNoOfPages;
    private String facebookLink;
    private String instagramLink;
    private String twitterLink;
    private List<StoreLocation> locations;
    private Double conversionRate;
    private Boolean isRedeem;
    Builder() {
    }
    /**
     * Copies every value from an existing item, including the same locations list reference, so a
     * builder made this way passes the required-property checks immediately.
     */
    Builder(PartnersItem source) {
      this.country = source.country();
      this.address = source.address();
      this.merchantId = source.merchantId();
      this.merchantName = source.merchantName();
      this.categoryId = source.categoryId();
      this.categoryType = source.categoryType();
      this.createDate = source.createDate();
      this.expiryDate = source.expiryDate();
      this.locationValue = source.locationValue();
      this.mainImageUri = source.mainImageUri();
      this.coverImageUri = source.coverImageUri();
      this.termsAndConditions = source.termsAndConditions();
      this.totalNoOfPages = source.totalNoOfPages();
      this.facebookLink = source.facebookLink();
      this.instagramLink = source.instagramLink();
      this.twitterLink = source.twitterLink();
      this.locations = source.locations();
      this.conversionRate = source.conversionRate();
      this.isRedeem = source.isRedeem();
    }
    @Override
    public PartnersItem.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public PartnersItem.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public PartnersItem.Builder merchantId(String merchantId) {
      this.merchantId = merchantId;
      return this;
    }
    @Override
    public PartnersItem.Builder merchantName(String merchantName) {
      this.merchantName = merchantName;
      return this;
    }
    @Override
    public PartnersItem.Builder categoryId(int categoryId) {
      // Autoboxes the int, so after this call categoryId is non-null and no longer counts as
      // missing.
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public PartnersItem.Builder categoryType(String categoryType) {
      this.categoryType = categoryType;
      return this;
    }
    @Override
    public PartnersItem.Builder createDate(String createDate) {
      this.createDate = createDate;
      return this;
    }
    @Override
    public PartnersItem.Builder expiryDate(String expiryDate) {
      this.expiryDate = expiryDate;
      return this;
    }
    @Override
    public PartnersItem.Builder locationValue(String locationValue) {
      this.locationValue = locationValue;
      return this;
    }
    @Override
    public PartnersItem.Builder mainImageUri(String mainImageUri) {
      this.mainImageUri = mainImageUri;
      return this;
    }
    @Override
    public PartnersItem.Builder coverImageUri(String coverImageUri) {
      this.coverImageUri = coverImageUri;
      return this;
    }
    @Override
    public PartnersItem.Builder termsAndConditions(String termsAndConditions) {
      this.termsAndConditions = termsAndConditions;
      return this;
    }
    @Override
    public PartnersItem.Builder totalNoOfPages(int totalNoOfPages) {
      this.totalNoOfPages = totalNoOfPages;
      return this;
    }
    @Override
    public PartnersItem.Builder facebookLink(String facebookLink) {
      this.facebookLink = facebookLink;
      return this;
    }
    @Override
    public PartnersItem.Builder instagramLink(String instagramLink) {
      this.instagramLink = instagramLink;
      return this;
    }
    @Override
    public PartnersItem.Builder twitterLink(String twitterLink) {
      this.twitterLink = twitterLink;
      return this;
    }
    @Override
    public PartnersItem.Builder locations(List<StoreLocation> locations) {
      this.locations = locations;
      return this;
    }
    @Override
    public PartnersItem.Builder conversionRate(double conversionRate) {
      // Any double is accepted here without checking, including negative values and NaN.
      this.conversionRate = conversionRate;
      return this;
    }
    @Override
    public PartnersItem.Builder isRedeem(boolean isRedeem) {
      this.isRedeem = isRedeem;
      return this;
    }
    @Override
    public PartnersItem build() {
      // Appends the name of each unset required property in a fixed order; with categoryId and
      // isRedeem unset, the message reads "Missing required properties: categoryId isRedeem".
      String missing = "";
      if (this.categoryId == null) {
        missing += " categoryId";
      }
      if (this.totalNoOfPages == null) {
        missing += " totalNoOfPages";
      }
      if (this.conversionRate == null) {
        missing += " conversionRate";
      }
      if (this.isRedeem == null) {
        missing += " isRedeem";
      }
      // A non-empty string means at least one name was added, so the builder throws
      // IllegalStateException instead of unboxing a null below.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The four boxed values are unboxed here, and the checks above guarantee none of them is
      // null.
      return new AutoValue_PartnersItem(
          country,
          address,
          merchantId,
          merchantName,
          categoryId,
          categoryType,
          createDate,
          expiryDate,
          locationValue,
          mainImageUri,
          coverImageUri,
          termsAndConditions,
          totalNoOfPages,
          facebookLink,
          instagramLink,
          twitterLink,
          locations,
          conversionRate,
          isRedeem);
    }
  }

}
