/*
 * Holds an immutable account record and gives it value semantics. The constructor stores each of
 * the 17 properties in a final field, the accessors return them, and equals, hashCode and toString
 * all work from that same full set. The nested Builder collects properties in boxed fields, so an
 * unset value is null. It checks that every primitive property was set, then hands the values to
 * AutoValue_Account in constructor order. toBuilder starts a Builder from an existing instance, so
 * a copy with a few changed properties is made by calling toBuilder, the setters, then build.
 */
package com.app.android.magna.storage.model;

abstract class $AutoValue_Account extends Account {

  /**
   * Reference-typed fields may hold null, since neither the constructor nor the Builder rejects
   * null strings; equals and hashCode therefore handle null for each of them.
   */
  private final long id;
  private final String accessToken;
  private final String refreshToken;
  private final long counterToken;
  private final long expiry;
  private final long createdOn;
  private final long updateOn;
  private final double magnaPoints;
  private final int voucherCount;
  private final String firstName;
  private final String lastName;
  private final String email;
  private final String contactNumber;
  private final String address;
  private final String userImage;
  private final String virtualCardNumber;
  private final String altContactNumber;

  /**
   * Stores the arguments as given, with no checks. The argument order in Builder.build must match
   * this parameter list, because several adjacent parameters share a type and a swap would still
   * compile.
   */
  $AutoValue_Account(
      long id,
      String accessToken,
      String refreshToken,
      long counterToken,
      long expiry,
      long createdOn,
      long updateOn,
      double magnaPoints,
      int voucherCount,
      String firstName,
      String lastName,
      String email,
      String contactNumber,
      String address,
      String userImage,
      String virtualCardNumber,
      String altContactNumber) {
    this.id = id;
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.counterToken = counterToken;
    this.expiry = expiry;
    this.createdOn = createdOn;
    this.updateOn = updateOn;
    this.magnaPoints = magnaPoints;
    this.voucherCount = voucherCount;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.contactNumber = contactNumber;
    this.address = address;
    this.userImage = userImage;
    this.virtualCardNumber = virtualCardNumber;
    this.altContactNumber = altContactNumber;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public long counterToken() {
    return counterToken;
  }

  @Override
  public long expiry() {
    return expiry;
  }

  @Override
  public long createdOn() {
    return createdOn;
  }

  @Override
  public long updateOn() {
    return updateOn;
  }

  @Override
  public double magnaPoints() {
    return magnaPoints;
  }

  @Override
  public int voucherCount() {
    return voucherCount;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String contactNumber() {
    return contactNumber;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String userImage() {
    return userImage;
  }

  @Override
  public String virtualCardNumber() {
    return virtualCardNumber;
  }

  @Override
  public String altContactNumber() {
    return altContactNumber;
  }

  /**
   * Lists all 17 properties in declaration order without quoting, so a null string prints as null
   * and an empty string prints as nothing after its equals sign.
   */
  @Override
  public String toString() {
    return "Account{"
        + "id=" + id + ", "
        + "accessToken=" + accessToken + ", "
        + "refreshToken=" + refreshToken + ", "
        + "counterToken=" + counterToken + ", "
        + "expiry=" + expiry + ", "
        + "createdOn=" + createdOn + ", "
        + "updateOn=" + updateOn + ", "
        + "magnaPoints=" + magnaPoints + ", "
        + "voucherCount=" + voucherCount + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "contactNumber=" + contactNumber + ", "
        + "address=" + address + ", "
        + "userImage=" + userImage + ", "
        + "virtualCardNumber=" + virtualCardNumber + ", "
        + "altContactNumber=" + altContactNumber
        + "}";
  }

  /**
   * Accepts any Account, not only this class, and reads the other side through its accessors, so
   * two implementations holding the same values compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Account) {
      Account that = (Account) o;
      // magnaPoints is compared by bit pattern, so a NaN equals another NaN while 0.0 and -0.0
      // differ; this matches hashCode, which hashes the same bits. Each string pair is equal when
      // both are null or when equals returns true.
      return (this.id == that.id())
          && ((this.accessToken == null) ? (that.accessToken() == null) : this.accessToken.equals(that.accessToken()))
          && ((this.refreshToken == null) ? (that.refreshToken() == null) : this.refreshToken.equals(that.refreshToken()))
          && (this.counterToken == that.counterToken())
          && (this.expiry == that.expiry())
          && (this.createdOn == that.createdOn())
          && (this.updateOn == that.updateOn())
          && (Double.doubleToLongBits(this.magnaPoints) == Double.doubleToLongBits(that.magnaPoints()))
          && (this.voucherCount == that.voucherCount())
          && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
          && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && ((this.contactNumber == null) ? (that.contactNumber() == null) : this.contactNumber.equals(that.contactNumber()))
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.userImage == null) ? (that.userImage() == null) : this.userImage.equals(that.userImage()))
          && ((this.virtualCardNumber == null) ? (that.virtualCardNumber() == null) : this.virtualCardNumber.equals(that.virtualCardNumber()))
          && ((this.altContactNumber == null) ? (that.altContactNumber() == null) : this.altContactNumber.equals(that.altContactNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in by multiplying the running hash by 1000003 and xoring in the
    // property's hash, in the same order as equals; a null string contributes 0.
    int h = 1;
    h *= 1000003;
    // A long is folded by xoring its high 32 bits into its low 32 bits, and the compound
    // assignment keeps only the low 32 bits: for id 0x100000005 the value mixed in is 1 xor 5 = 4.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= (accessToken == null) ? 0 : accessToken.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    h ^= (counterToken >>> 32) ^ counterToken;
    h *= 1000003;
    h ^= (expiry >>> 32) ^ expiry;
    h *= 1000003;
    h ^= (createdOn >>> 32) ^ createdOn;
    h *= 1000003;
    h ^= (updateOn >>> 32) ^ updateOn;
    h *= 1000003;
    // magnaPoints is first turned into its raw 64-bit pattern, then folded like a long, so values
    // that are equal under equals always give equal hashes.
    h ^= (Double.doubleToLongBits(magnaPoints) >>> 32) ^ Double.doubleToLongBits(magnaPoints);
    h *= 1000003;
    h ^= voucherCount;
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (contactNumber == null) ? 0 : contactNumber.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (userImage == null) ? 0 : userImage.hashCode();
    h *= 1000003;
    h ^= (virtualCardNumber == null) ? 0 : virtualCardNumber.hashCode();
    h *= 1000003;
    h ^= (altContactNumber == null) ? 0 : altContactNumber.hashCode();
    return h;
  }

  /**
   * Returns a new Builder preloaded with this instance's values; because the fields are final,
   * later changes to the Builder never affect this instance.
   */
  @Override
  public Account.Builder toBuilder() {
    return new $AutoValue_Account.Builder(this);
  }

  /**
   * Mutable collector of properties. Each setter returns the same Builder so calls can be chained,
   * and a later call for the same property overwrites the earlier value.
   */
  static final class Builder implements Account.Builder {
    /**
     * Primitive properties are boxed so that null can mean not yet set; build relies on this to
     * report missing values.
     */
    private Long id;
    private String accessToken;
    private String refreshToken;
    private Long counterToken;
    private Long expiry;
    private Long createdOn;
    private Long updateOn;
    private Double magnaPoints;
    private Integer voucherCount;
    private String firstName;
    private String lastName;
    private String email;
    private String contactNumber;
    private String address;
    private String userImage;
    private String virtualCardNumber;
    private String altContactNumber;
    Builder() {
    }
    /**
     * Copies every property from source through its accessors, autoboxing the primitives, so build
     * on an untouched copy passes all required checks.
     */
    Builder(Account source) {
      this.id = source.id();
      this.accessToken = source.accessToken();
      this.refreshToken = source.refreshToken();
      this.counterToken = source.counterToken();
      this.expiry = source.expiry();
      this.createdOn = source.createdOn();
      this.updateOn = source.updateOn();
      this.magnaPoints = source.magnaPoints();
      this.voucherCount = source.voucherCount();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.email = source.email();
      this.contactNumber = source.contactNumber();
      this.address = source.address();
      this.userImage = source.userImage();
      this.virtualCardNumber = source.virtualCardNumber();
      this.altContactNumber = source.altContactNumber();
    }
    @Override
    public Account.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Account.Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }
    @Override
    public Account.Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public Account.Builder counterToken(long counterToken) {
      this.counterToken = counterToken;
      return this;
    }
    @Override
    public Account.Builder expiry(long expiry) {
      this.expiry = expiry;
      return this;
    }
    @Override
    public Account.Builder createdOn(long createdOn) {
      this.createdOn = createdOn;
      return this;
    }
    @Override
    public Account.Builder updateOn(long updateOn) {
      this.updateOn = updateOn;
      return this;
    }
    @Override
    public Account.Builder magnaPoints(double magnaPoints) {
      this.magnaPoints = magnaPoints;
      return this;
    }
    @Override
    public Account.Builder voucherCount(int voucherCount) {
      this.voucherCount = voucherCount;
      return this;
    }
    @Override
    public Account.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Account.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Account.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Account.Builder contactNumber(String contactNumber) {
      this.contactNumber = contactNumber;
      return this;
    }
    @Override
    public Account.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Account.Builder userImage(String userImage) {
      this.userImage = userImage;
      return this;
    }
    @Override
    public Account.Builder virtualCardNumber(String virtualCardNumber) {
      this.virtualCardNumber = virtualCardNumber;
      return this;
    }
    @Override
    public Account.Builder altContactNumber(String altContactNumber) {
      this.altContactNumber = altContactNumber;
      return this;
    }
    /**
     * Only the seven primitive properties are required; string properties left unset reach the
     * constructor as null.
     */
    @Override
    public Account build() {
      // Names of unset properties are appended with a leading space, so with expiry and
      // voucherCount unset the message reads Missing required properties: expiry voucherCount.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.counterToken == null) {
        missing += " counterToken";
      }
      if (this.expiry == null) {
        missing += " expiry";
      }
      if (this.createdOn == null) {
        missing += " createdOn";
      }
      if (this.updateOn == null) {
        missing += " updateOn";
      }
      if (this.magnaPoints == null) {
        missing += " magnaPoints";
      }
      if (this.voucherCount == null) {
        missing += " voucherCount";
      }
      // All checks run before the throw, so one exception names every missing property at once.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot hit null because every boxed field was checked above; the arguments
      // follow the constructor's parameter order.
      return new AutoValue_Account(
          this.id,
          this.accessToken,
          this.refreshToken,
          this.counterToken,
          this.expiry,
          this.createdOn,
          this.updateOn,
          this.magnaPoints,
          this.voucherCount,
          this.firstName,
          this.lastName,
          this.email,
          this.contactNumber,
          this.address,
          this.userImage,
          this.virtualCardNumber,
          this.altContactNumber);
    }
  }

}
