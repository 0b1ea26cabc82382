/*
 * Immutable value type for one transaction row: merchant, date, points and transaction type, all
 * kept as strings that may be null. The abstract class stores the values and implements accessors,
 * equality, hashing and toString over all four fields. The nested Builder gathers the values and
 * hands them to AutoValue_TransactionItem, the concrete subclass. Points is a string, not a
 * number, so the class never parses or validates it. No field is required, and build() always
 * succeeds.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_TransactionItem extends TransactionItem {

  private final String merchant;
  private final String date;
  private final String points;
  private final String transactionType;

  $AutoValue_TransactionItem(
      final String merchant,
      final String date,
      final String points,
      final String transactionType) {
      this.merchant = merchant;
      this.date = date;
      this.points = points;
      this.transactionType = transactionType;
  }

  @Override
  public String merchant() {
    return merchant;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String points() {
    return points;
  }

  @Override
  public String transactionType() {
    return transactionType;
  }

  @Override
  public String toString() {
    // Prints null fields as the text "null", for example "TransactionItem{merchant=null, ...}".
    return "TransactionItem{"
         + "merchant=" + merchant + ", "
         + "date=" + date + ", "
         + "points=" + points + ", "
         + "transactionType=" + transactionType
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionItem) {
      final TransactionItem that = (TransactionItem) o;
      // Checks the fields in declaration order through the other object's accessors; a null field
      // on this side equals only a null on the other side. Points is compared as text, so "10" and
      // "10.0" are different.
      return ((this.merchant == null) ? (that.merchant() == null) : this.merchant.equals(that.merchant()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.points == null) ? (that.points() == null) : this.points.equals(that.points()))
           && ((this.transactionType == null) ? (that.transactionType() == null) : this.transactionType.equals(that.transactionType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four field hashes into h in declaration order, multiplying by 1000003 before each
    // XOR. A null field contributes 0, which stays consistent with equals treating two nulls as
    // equal.
    int h = 1;
    h *= 1000003;
    h ^= (merchant == null) ? 0 : this.merchant.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (points == null) ? 0 : this.points.hashCode();
    h *= 1000003;
    h ^= (transactionType == null) ? 0 : this.transactionType.hashCode();
    return h;
  }

  static final class Builder implements TransactionItem.Builder {
    private String merchant;
    private String date;
    private String points;
    private String transactionType;
    Builder() {
    }
    /**
     * Copies all four values from an existing item so one field can be changed before building
     * again.
     */
    Builder(TransactionItem source) {
      this.merchant = source.merchant();
      this.date = source.date();
      this.points = source.points();
      this.transactionType = source.transactionType();
    }
    @Override
    public TransactionItem.Builder merchant(final String merchant) {
      this.merchant = merchant;
      return this;
    }
    @Override
    public TransactionItem.Builder date(final String date) {
      this.date = date;
      return this;
    }
    @Override
    public TransactionItem.Builder points(final String points) {
      this.points = points;
      return this;
    }
    @Override
    public TransactionItem.Builder transactionType(final String transactionType) {
      this.transactionType = transactionType;
      return this;
    }
    @Override
    public TransactionItem build() {
      // Passes the collected fields to the concrete subclass; a field that was never set arrives
      // as null.
      return new AutoValue_TransactionItem(
          this.merchant,
          this.date,
          this.points,
          this.transactionType);
    }
  }

}
