/*
 * Holds one inbox entry as an immutable value of eight strings, an int offerType and a boolean
 * isRead, which the constructor stores and the accessors return as is. toString, equals and
 * hashCode all walk the fields in the same declared order, so equal entries hash alike. The nested
 * Builder gathers values through chained setters or copies a whole entry. Its build rejects the
 * entry unless offerType and isRead were set, because those primitives have no null to fall back
 * on; string fields may stay null.
 */
package com.app.android.magna.ui.model;

abstract class $AutoValue_InboxItem extends InboxItem {

  private final String date;
  private final String messageId;
  private final String id;
  private final String title;
  private final String msgDesc;
  private final String details;
  /**
   * This is a primitive, so unlike the strings it can never be null, and equals compares it with
   * ==.
   */
  private final int offerType;
  private final boolean isRead;
  private final String offerImage;
  private final String text;

  $AutoValue_InboxItem(
      String date,
      String messageId,
      String id,
      String title,
      String msgDesc,
      String details,
      int offerType,
      boolean isRead,
      String offerImage,
      String text) {
    this.date = date;
    this.messageId = messageId;
    this.id = id;
    this.title = title;
    this.msgDesc = msgDesc;
    this.details = details;
    this.offerType = offerType;
    this.isRead = isRead;
    this.offerImage = offerImage;
    this.text = text;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String messageId() {
    return messageId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String msgDesc() {
    return msgDesc;
  }

  @Override
  public String details() {
    return details;
  }

  @Override
  public int offerType() {
    return offerType;
  }

  @Override
  public boolean isRead() {
    return isRead;
  }

  @Override
  public String offerImage() {
    return offerImage;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    // Null strings print as "null", so an entry built with only offerType 0 and isRead false shows
    // date=null through text=null around offerType=0, isRead=false.
    return "InboxItem{"
        + "date=" + date
        + ", messageId=" + messageId
        + ", id=" + id
        + ", title=" + title
        + ", msgDesc=" + msgDesc
        + ", details=" + details
        + ", offerType=" + offerType
        + ", isRead=" + isRead
        + ", offerImage=" + offerImage
        + ", text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxItem) {
      InboxItem that = (InboxItem) o;
      // Each string is compared null-safely against the other side's accessor, so a null matches
      // only a null. The check stops at the first differing field, and any InboxItem, not only
      // this class, can be equal.
      return ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.msgDesc == null) ? (that.msgDesc() == null) : this.msgDesc.equals(that.msgDesc()))
           && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()))
           && (this.offerType == that.offerType())
           && (this.isRead == that.isRead())
           && ((this.offerImage == null) ? (that.offerImage() == null) : this.offerImage.equals(that.offerImage()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field repeats the same fold: multiply by 1000003, then XOR in the field's hash, with 0
    // for a null string, so swapping two field values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (messageId == null) ? 0 : this.messageId.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (msgDesc == null) ? 0 : this.msgDesc.hashCode();
    h *= 1000003;
    h ^= (details == null) ? 0 : this.details.hashCode();
    h *= 1000003;
    // The int is XORed in as its own hash; for example, offerType 3 flips only the low two bits of
    // h at this step.
    h ^= this.offerType;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= this.isRead ? 1231 : 1237;
    h *= 1000003;
    h ^= (offerImage == null) ? 0 : this.offerImage.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    return h;
  }

  static final class Builder implements InboxItem.Builder {
    private String date;
    private String messageId;
    private String id;
    private String title;
    private String msgDesc;
    private String details;
    /**
     * These are boxed so that null can mean "never set"; the setters autobox the int and boolean
     * they receive.
     */
    private Integer offerType;
    private Boolean isRead;
    private String offerImage;
    private String text;
    Builder() {
    }
    /**
     * Copies every value from an existing entry, so a builder made this way already has offerType
     * and isRead and passes the required-property check in build.
     */
    Builder(InboxItem source) {
      this.date = source.date();
      this.messageId = source.messageId();
      this.id = source.id();
      this.title = source.title();
      this.msgDesc = source.msgDesc();
      this.details = source.details();
      this.offerType = source.offerType();
      this.isRead = source.isRead();
      this.offerImage = source.offerImage();
      this.text = source.text();
    }
    @Override
    public InboxItem.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public InboxItem.Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public InboxItem.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public InboxItem.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public InboxItem.Builder msgDesc(String msgDesc) {
      this.msgDesc = msgDesc;
      return this;
    }
    @Override
    public InboxItem.Builder details(String details) {
      this.details = details;
      return this;
    }
    @Override
    public InboxItem.Builder offerType(int offerType) {
      this.offerType = offerType;
      return this;
    }
    @Override
    public InboxItem.Builder isRead(boolean isRead) {
      this.isRead = isRead;
      return this;
    }
    @Override
    public InboxItem.Builder offerImage(String offerImage) {
      this.offerImage = offerImage;
      return this;
    }
    @Override
    public InboxItem.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public InboxItem build() {
      // Collects the name of each unset required property in a fixed order; with neither set, the
      // exception reads "Missing required properties: offerType isRead".
      String missing = "";
      if (this.offerType == null) {
        missing += " offerType";
      }
      if (this.isRead == null) {
        missing += " isRead";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // offerType and isRead are unboxed here, and the checks above guarantee they are not null.
      return new AutoValue_InboxItem(
          date,
          messageId,
          id,
          title,
          msgDesc,
          details,
          offerType,
          isRead,
          offerImage,
          text);
    }
  }

}
