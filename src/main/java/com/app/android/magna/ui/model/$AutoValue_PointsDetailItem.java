/*
 * Holds one immutable record of points, amount, currency and two optional contact strings, with
 * equality, hashing and a text form that all cover the five fields. The constructor rejects a null
 * currency but accepts null careNumber and emailId, and equals and hashCode treat those two as
 * nullable. The nested Builder collects values in boxed fields. Its build checks that points,
 * amount and currency were set, and only then constructs an AutoValue_PointsDetailItem.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_PointsDetailItem extends PointsDetailItem {

  private final double points;
  private final double amount;
  private final String currency;
  private final String careNumber;
  private final String emailId;

  /**
   * Only currency is checked for null here: the two doubles cannot be null, and careNumber and
   * emailId may stay null.
   */
  $AutoValue_PointsDetailItem(
      double points,
      double amount,
      String currency,
      String careNumber,
      String emailId) {
    this.points = points;
    this.amount = amount;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.careNumber = careNumber;
    this.emailId = emailId;
  }

  @Override public double points() {
    return points;
  }

  @Override public double amount() {
    return amount;
  }

  @Override public String currency() {
    return currency;
  }

  @Override public String careNumber() {
    return careNumber;
  }

  @Override public String emailId() {
    return emailId;
  }

  @Override public String toString() {
    return "PointsDetailItem{"
        + "points=" + points + ", "
        + "amount=" + amount + ", "
        + "currency=" + currency + ", "
        + "careNumber=" + careNumber + ", "
        + "emailId=" + emailId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PointsDetailItem, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof PointsDetailItem) {
      PointsDetailItem that = (PointsDetailItem) o;
      // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
      // keeps equals consistent with hashCode.
      return (Double.doubleToLongBits(this.points) == Double.doubleToLongBits(that.points()))
           && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount()))
           && (this.currency.equals(that.currency()))
           && ((this.careNumber == null) ? (that.careNumber() == null) : this.careNumber.equals(that.careNumber()))
           && ((this.emailId == null) ? (that.emailId() == null) : this.emailId.equals(that.emailId()));
    }
    return false;
  }

  /**
   * Multiplying by 1000003 before each XOR makes field order matter. Each double folds its high 32
   * bits into its low 32 bits: 1.0 has bits 0x3FF0000000000000, and after the compound ^= narrows
   * the result to int, 0x3FF00000 remains. A null optional string contributes 0.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.points) >>> 32) ^ Double.doubleToLongBits(this.points);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.amount) >>> 32) ^ Double.doubleToLongBits(this.amount);
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    h ^= (this.careNumber == null) ? 0 : this.careNumber.hashCode();
    h *= 1000003;
    h ^= (this.emailId == null) ? 0 : this.emailId.hashCode();
    return h;
  }

  static final class Builder implements PointsDetailItem.Builder {
    /**
     * Boxed so that null means the property was never set, which build checks.
     */
    private Double points;
    private Double amount;
    private String currency;
    private String careNumber;
    private String emailId;
    Builder() {
    }
    /**
     * Copies every property from source, so the two required doubles are always set on the copy.
     * Currency passes build only if the source returns non-null.
     */
    Builder(PointsDetailItem source) {
      this.points = source.points();
      this.amount = source.amount();
      this.currency = source.currency();
      this.careNumber = source.careNumber();
      this.emailId = source.emailId();
    }
    @Override
    public PointsDetailItem.Builder points(double points) {
      this.points = points;
      return this;
    }
    @Override
    public PointsDetailItem.Builder amount(double amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public PointsDetailItem.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public PointsDetailItem.Builder careNumber(String careNumber) {
      this.careNumber = careNumber;
      return this;
    }
    @Override
    public PointsDetailItem.Builder emailId(String emailId) {
      this.emailId = emailId;
      return this;
    }
    @Override
    public PointsDetailItem build() {
      // Collects every missing name before failing: a builder with points and currency unset fails
      // with "Missing required properties: points currency". careNumber and emailId are never
      // checked.
      String missing = "";
      if (points == null) {
        missing += " points";
      }
      if (amount == null) {
        missing += " amount";
      }
      if (currency == null) {
        missing += " currency";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PointsDetailItem(
          this.points,
          this.amount,
          this.currency,
          this.careNumber,
          this.emailId);
    }
  }

}
