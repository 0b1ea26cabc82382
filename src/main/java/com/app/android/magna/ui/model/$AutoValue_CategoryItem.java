/*
 * Gives CategoryItem an immutable value of two optional strings, which the constructor stores and
 * the accessors return unchanged. toString, equals and hashCode all use both fields in the same
 * order. The nested Builder fills the fields through chained setters or copies them from an
 * existing item, then passes them to the AutoValue_CategoryItem constructor.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_CategoryItem extends CategoryItem {

  private final String categoryId;
  private final String categoryType;

  $AutoValue_CategoryItem(
      String categoryId,
      String categoryType) {
    this.categoryId = categoryId;
    this.categoryType = categoryType;
  }

  @Override
  public String categoryId() {
    return categoryId;
  }

  @Override
  public String categoryType() {
    return categoryType;
  }

  @Override
  public String toString() {
    return "CategoryItem{"
        + "categoryId=" + categoryId
        + ", categoryType=" + categoryType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryItem) {
      CategoryItem that = (CategoryItem) o;
      // Compares through the other object's accessors, so any CategoryItem with matching values is
      // equal. Two null ids match; a null and a non-null do not.
      return ((this.categoryId == null) ? (that.categoryId() == null) : this.categoryId.equals(that.categoryId()))
           && ((this.categoryType == null) ? (that.categoryType() == null) : this.categoryType.equals(that.categoryType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, h is multiplied by 1000003 and then the field's hash is XORed in, with 0 for
    // null; for a null id, h is 1000003 after the first field.
    int h = 1;
    h *= 1000003;
    h ^= (categoryId == null) ? 0 : this.categoryId.hashCode();
    h *= 1000003;
    h ^= (categoryType == null) ? 0 : this.categoryType.hashCode();
    return h;
  }

  static final class Builder implements CategoryItem.Builder {
    private String categoryId;
    private String categoryType;
    Builder() {
    }
    Builder(CategoryItem source) {
      this.categoryId = source.categoryId();
      this.categoryType = source.categoryType();
    }
    @Override
    public CategoryItem.Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public CategoryItem.Builder categoryType(String categoryType) {
      this.categoryType = categoryType;
      return this;
    }
    @Override
    public CategoryItem build() {
      // Neither field is checked, so build never throws and unset fields stay null.
      return new AutoValue_CategoryItem(
          categoryId,
          categoryType);
    }
  }
}
