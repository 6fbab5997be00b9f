/*
 * Represents an immutable record with a code, title, URL and enabled flag, built only through the
 * nested RecordBuilder. The builder rejects a null title or URL at set time and refuses to build
 * until all four fields have been set, so the private constructor receives non-null strings.
 * equals accepts any AbstractRecord and compares through its getters. hashCode mixes the same four
 * fields in the same order.
 */
package app.model;

import app.model.Context.ReportRoot.AbstractRecord;
import util.StringDecoder;

final class Record2 extends AbstractRecord {

  private final int code;

  private final String title;

  private final String url;

  private final boolean enabled;

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof AbstractRecord)) {
      return false;
    }
    AbstractRecord o = (AbstractRecord) that;
    // title and url are dereferenced without null checks because build never passes null for them.
    return this.code == o.getCode()
         && this.title.equals(o.getTitle())
         && this.url.equals(o.getUrl())
         && this.enabled == o.isEnabled();
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.code;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    // The flag adds 1231 for true and 1237 for false, matching Boolean.hashCode.
    h ^= this.enabled ? 1231 : 1237;
    return h;
  }

  private Record2(
      int code,
      String title,
      String url,
      boolean enabled) {
    this.code = code;
    this.title = title;
    this.url = url;
    this.enabled = enabled;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public int getCode() {
    return code;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "") + code
        + StringDecoder.decode("", "") + title
        + StringDecoder.decode("", "") + url
        + StringDecoder.decode("", "") + enabled
        + StringDecoder.decode("", "");
  }

  static final class RecordBuilder extends AbstractRecordBuilder {
    /**
     * Boxed fields start as null, which build treats as unset. code and enabled need boxing
     * because their setters take primitives.
     */
    private Integer code;
    private String title;
    private String url;
    private Boolean enabled;
    @Override
    public AbstractRecord build() {
      // Every missing field is appended before the single exception is thrown, so one failed build
      // reports all gaps at once.
      String missing = "";
      if (this.code == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.title == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.url == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.enabled == null) {
        missing += StringDecoder.decode("", "");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringDecoder.decode("", "")
            + missing);
      }
      return new Record2(
          this.code,
          this.title,
          this.url,
          this.enabled);
    }

    @Override
    public AbstractRecordBuilder setUrl(String url) {
      // Null is rejected here rather than being left for build to catch.
      if (url == null) {
        throw new NullPointerException(StringDecoder.decode("", ""));
      }
      this.url = url;
      return this;
    }

    @Override
    public AbstractRecordBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public AbstractRecordBuilder setCode(int code) {
      this.code = code;
      return this;
    }

    @Override
    public AbstractRecordBuilder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException(StringDecoder.decode("", ""));
      }
      this.title = title;
      return this;
    }

  }

}
