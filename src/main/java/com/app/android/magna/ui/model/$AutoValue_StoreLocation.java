/*
 * Immutable value type holding a store's country, store location and friendly name, all as strings
 * that may be null. The abstract class stores the three values, serves them through the accessors,
 * and defines equality, hashing and text form over them. The nested Builder collects values in any
 * order and passes them to AutoValue_StoreLocation, the concrete subclass. No property is
 * required, so build() never throws and unset fields stay null.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_StoreLocation extends StoreLocation {

  private final String country;
  private final String storeLocation;
  private final String friendlyName;

  $AutoValue_StoreLocation(
      final String country,
      final String storeLocation,
      final String friendlyName) {
      this.country = country;
      this.storeLocation = storeLocation;
      this.friendlyName = friendlyName;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String storeLocation() {
    return storeLocation;
  }

  @Override
  public String friendlyName() {
    return friendlyName;
  }

  @Override
  public String toString() {
    return "StoreLocation{"
         + "country=" + country + ", "
         + "storeLocation=" + storeLocation + ", "
         + "friendlyName=" + friendlyName
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreLocation) {
      final StoreLocation that = (StoreLocation) o;
      // Compares through the other object's accessors, so any StoreLocation subclass can be equal
      // to this one; a null field matches only a null accessor result, for example country null
      // against country "IN" gives false.
      return ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.storeLocation == null) ? (that.storeLocation() == null) : this.storeLocation.equals(that.storeLocation()))
           && ((this.friendlyName == null) ? (that.friendlyName() == null) : this.friendlyName.equals(that.friendlyName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, with null counting as 0. Because of the multiply, field order matters:
    // swapping the country and friendlyName values usually changes the hash. Overflow wraps
    // silently, which is harmless here.
    int h = 1;
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (storeLocation == null) ? 0 : this.storeLocation.hashCode();
    h *= 1000003;
    h ^= (friendlyName == null) ? 0 : this.friendlyName.hashCode();
    return h;
  }

  static final class Builder implements StoreLocation.Builder {
    private String country;
    private String storeLocation;
    private String friendlyName;
    Builder() {
    }
    /**
     * Seeds the builder from an existing value so a caller can change one field and build a
     * modified copy.
     */
    Builder(StoreLocation source) {
      this.country = source.country();
      this.storeLocation = source.storeLocation();
      this.friendlyName = source.friendlyName();
    }
    @Override
    public StoreLocation.Builder country(final String country) {
      this.country = country;
      return this;
    }
    @Override
    public StoreLocation.Builder storeLocation(final String storeLocation) {
      this.storeLocation = storeLocation;
      return this;
    }
    @Override
    public StoreLocation.Builder friendlyName(final String friendlyName) {
      this.friendlyName = friendlyName;
      return this;
    }
    @Override
    public StoreLocation build() {
      // Builds the concrete subclass from whatever is set; fields never set are passed as null.
      return new AutoValue_StoreLocation(
          this.country,
          this.storeLocation,
          this.friendlyName);
    }
  }

}
