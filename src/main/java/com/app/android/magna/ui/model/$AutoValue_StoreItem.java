/*
 * Holds one immutable store record of name, address, phone, email and a Location, all required to
 * be non-null, with equality, hashing and a text form over all five. Besides the nested Builder,
 * toBuilder seeds a new Builder with this item's values, so a caller can change some fields and
 * build a separate item. The constructor throws NullPointerException on the first null argument,
 * while build reports every missing property at once with IllegalStateException.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_StoreItem extends StoreItem {

  private final String name;
  private final String address;
  private final String phone;
  private final String email;
  private final Location location;

  $AutoValue_StoreItem(
      String name,
      String address,
      String phone,
      String email,
      Location location) {
    // Checks run in parameter order, so if both name and phone are null the message names only
    // name.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @Override public String name() {
    return name;
  }

  @Override public String address() {
    return address;
  }

  @Override public String phone() {
    return phone;
  }

  @Override public String email() {
    return email;
  }

  @Override public Location location() {
    return location;
  }

  @Override public String toString() {
    return "StoreItem{"
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "phone=" + phone + ", "
        + "email=" + email + ", "
        + "location=" + location
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StoreItem matches, read through its accessors. No null guards are needed because the
    // constructor forbids nulls, and location equality is whatever Location.equals defines.
    if (o instanceof StoreItem) {
      StoreItem that = (StoreItem) o;
      return (this.name.equals(that.name()))
           && (this.address.equals(that.address()))
           && (this.phone.equals(that.phone()))
           && (this.email.equals(that.email()))
           && (this.location.equals(that.location()));
    }
    return false;
  }

  /**
   * Uses the same multiply-then-XOR chain over all five fields, with no null checks because every
   * field is non-null.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.location.hashCode();
    return h;
  }

  /**
   * The new Builder holds its own references, so setting values on it never changes this item,
   * whose fields are final.
   */
  @Override
  public StoreItem.Builder toBuilder() {
    return new $AutoValue_StoreItem.Builder(this);
  }

  static final class Builder implements StoreItem.Builder {
    private String name;
    private String address;
    private String phone;
    private String email;
    private Location location;
    Builder() {
    }
    /**
     * If every source accessor returns non-null, build on an unchanged copy passes.
     */
    Builder(StoreItem source) {
      this.name = source.name();
      this.address = source.address();
      this.phone = source.phone();
      this.email = source.email();
      this.location = source.location();
    }
    @Override
    public StoreItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public StoreItem.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public StoreItem.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public StoreItem.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public StoreItem.Builder location(Location location) {
      this.location = location;
      return this;
    }
    @Override
    public StoreItem build() {
      // For example, a builder with only name and location set fails with "Missing required
      // properties: address phone email".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (address == null) {
        missing += " address";
      }
      if (phone == null) {
        missing += " phone";
      }
      if (email == null) {
        missing += " email";
      }
      if (location == null) {
        missing += " location";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StoreItem(
          this.name,
          this.address,
          this.phone,
          this.email,
          this.location);
    }
  }

}
