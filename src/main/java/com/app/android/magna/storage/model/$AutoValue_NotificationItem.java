/*
 * Holds an immutable notification made of an int id and two strings that must not be null, with
 * equals, hashCode and toString over all three. The Builder collects the values and refuses to
 * build unless all three were set. It then passes them to AutoValue_NotificationItem, whose
 * constructor calls up into this class's null checks.
 */
package com.app.android.magna.storage.model;

abstract class $AutoValue_NotificationItem extends NotificationItem {

  private final int id;
  private final String title;
  private final String content;

  $AutoValue_NotificationItem(
      int id,
      String title,
      String content) {
    this.id = id;
    // A null title or content fails here with NullPointerException, so every instance holds
    // non-null strings and equals and hashCode can call their methods without null checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "NotificationItem{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationItem) {
      NotificationItem that = (NotificationItem) o;
      // Compares against any NotificationItem through its accessors; title and content are
      // compared with equals, relying on the constructor's non-null rule.
      return (this.id == that.id())
          && (this.title.equals(that.title()))
          && (this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes id, title and content, in that order, by multiplying by 1000003 and xoring in each
    // hash, matching the fields used by equals.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    return h;
  }

  static final class Builder implements NotificationItem.Builder {
    private Integer id;
    private String title;
    private String content;
    Builder() {
    }
    Builder(NotificationItem source) {
      this.id = source.id();
      this.title = source.title();
      this.content = source.content();
    }
    @Override
    public NotificationItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public NotificationItem.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public NotificationItem.Builder content(String content) {
      this.content = content;
      return this;
    }
    @Override
    public NotificationItem build() {
      // Unlike the constructor, build reports every unset property at once, e.g. Missing required
      // properties: title content, before the constructor could throw on the first null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationItem(
          this.id,
          this.title,
          this.content);
    }
  }

}
