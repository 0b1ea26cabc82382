/*
 * Concrete immutable FAQ entry holding title, header, content and an int type, with field-by-field
 * equality, hashing and toString. The constructor is private, so instances are created only
 * through the nested Builder. The Builder's build() requires type to be set and leaves unset
 * strings as null. Unlike the other model classes in this package, it has no parcel support.
 */
package com.app.android.magna.ui.model;

final class AutoValue_Faq extends Faq {

  private final String title;
  private final String header;
  private final String content;
  private final int type;

  private AutoValue_Faq(
      String title,
      String header,
      String content,
      int type) {
      this.title = title;
      this.header = header;
      this.content = content;
      this.type = type;
  }


  @Override
  public String title() {
    return title;
  }

  @Override
  public String header() {
    return header;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    return "Faq{"
         + "title=" + title + ", "
         + "header=" + header + ", "
         + "content=" + content + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Faq) {
      Faq that = (Faq) o;
      // Compares the strings with null-safe equals through the other Faq's accessors, and compares
      // type as a plain int.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.header == null) ? (that.header() == null) : this.header.equals(that.header()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other models: start at 1, then for each field multiply by 1000003 and XOR
    // in its hash. Null strings count as 0, and type is XORed in directly.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : this.header.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : this.content.hashCode();
    h$ *= 1000003;
    h$ ^= this.type;
    return h$;
  }

  static final class Builder implements Faq.Builder {
    private String title;
    private String header;
    private String content;
    /**
     * Boxed so build() can detect a type that was never set; the int setter autoboxes into it.
     */
    private Integer type;
    Builder() {
    }
    /**
     * Copies every field, including type, so building from a copied builder always passes the
     * required check.
     */
    Builder(Faq source) {
      this.title = source.title();
      this.header = source.header();
      this.content = source.content();
      this.type = source.type();
    }
    @Override
    public Faq.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Faq.Builder header(String header) {
      this.header = header;
      return this;
    }
    @Override
    public Faq.Builder content(String content) {
      this.content = content;
      return this;
    }
    @Override
    public Faq.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public Faq build() {
      // Only type is required. A builder with just the strings set throws IllegalStateException
      // with "Missing required properties: type".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Faq(
          this.title,
          this.header,
          this.content,
          this.type);
    }
  }

}
