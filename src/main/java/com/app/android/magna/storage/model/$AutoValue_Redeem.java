/*
 * Holds an immutable redeem result of two point amounts, two optional strings and a voucher count,
 * with equals, hashCode and toString over all five. The constructor accepts null for both strings,
 * and the value methods treat null as a legal value rather than an error.
 */
package com.app.android.magna.storage.model;

abstract class $AutoValue_Redeem extends Redeem {

  private final double usedPoints;
  private final double remainingPoints;
  private final String redeemCode;
  private final String expiryDate;
  private final int voucherCount;

  $AutoValue_Redeem(
      double usedPoints,
      double remainingPoints,
      String redeemCode,
      String expiryDate,
      int voucherCount) {
    // Values are stored as given with no range or null checks, so nothing checks remaining points
    // against used points.
    this.usedPoints = usedPoints;
    this.remainingPoints = remainingPoints;
    this.redeemCode = redeemCode;
    this.expiryDate = expiryDate;
    this.voucherCount = voucherCount;
  }

  @Override
  public double usedPoints() {
    return usedPoints;
  }

  @Override
  public double remainingPoints() {
    return remainingPoints;
  }

  @Override
  public String redeemCode() {
    return redeemCode;
  }

  @Override
  public String expiryDate() {
    return expiryDate;
  }

  @Override
  public int voucherCount() {
    return voucherCount;
  }

  @Override
  public String toString() {
    return "Redeem{"
        + "usedPoints=" + usedPoints + ", "
        + "remainingPoints=" + remainingPoints + ", "
        + "redeemCode=" + redeemCode + ", "
        + "expiryDate=" + expiryDate + ", "
        + "voucherCount=" + voucherCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Redeem) {
      Redeem that = (Redeem) o;
      // Point amounts compare by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ, in step
      // with hashCode; redeemCode and expiryDate are equal when both are null or when equals
      // returns true.
      return (Double.doubleToLongBits(this.usedPoints) == Double.doubleToLongBits(that.usedPoints()))
          && (Double.doubleToLongBits(this.remainingPoints) == Double.doubleToLongBits(that.remainingPoints()))
          && ((this.redeemCode == null) ? (that.redeemCode() == null) : this.redeemCode.equals(that.redeemCode()))
          && ((this.expiryDate == null) ? (that.expiryDate() == null) : this.expiryDate.equals(that.expiryDate()))
          && (this.voucherCount == that.voucherCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property, in equals order, is mixed in by multiplying by 1000003 and xoring; each
    // double is folded from its 64-bit pattern to 32 bits, and a null string adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(usedPoints) >>> 32) ^ Double.doubleToLongBits(usedPoints);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(remainingPoints) >>> 32) ^ Double.doubleToLongBits(remainingPoints);
    h *= 1000003;
    h ^= (redeemCode == null) ? 0 : redeemCode.hashCode();
    h *= 1000003;
    h ^= (expiryDate == null) ? 0 : expiryDate.hashCode();
    h *= 1000003;
    h ^= voucherCount;
    return h;
  }

}
