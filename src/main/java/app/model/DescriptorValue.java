/*
 * Holds an immutable descriptor of seven values, plus a builder that assembles it. Callers set
 * fields on DescriptorValueBuilder and then call build, which refuses to proceed while name or
 * value is unset; every other field may stay null. The built object exposes its values only
 * through getters. Its equals, hashCode and toString read those same seven fields and accept null
 * in all of them except name and value.
 */
package app.model;

import app.model.Context.ReportRoot.Descriptor;
import app.model.Context.ReportRoot.Descriptor.DescriptorBuilder;
import app.model.Context.ReportRoot.Descriptor.Tag;

final class DescriptorValue extends Descriptor {
  /**
   * name and value are never null in a built instance, because their setters reject null and build
   * checks them; equals and hashCode call methods on them without a null test.
   */
  private final String name;
  private final String value;
  private final String tag;
  private final Tag kind;
  private final String label;
  private final String note;
  private final String hint;

  private DescriptorValue(
        String name
      , String value
      , String tag
      , Tag kind
      , String label
      , String note
      , String hint
  ) {
    this.name = name;
    this.value = value;
    this.tag = tag;
    this.kind = kind;
    this.label = label;
    this.note = note;
    this.hint = hint;
  }

  @Override
  public String getNote() {
    return note;
  }

  @Override
  public String getHint() {
    return hint;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public Tag getKind() {
    return kind;
  }

  @Override
  public String getValue() {
    return value;
  }

  /**
   * Matches any Descriptor, not just this class, by reading the other object's getters. name and
   * value are compared directly, while each optional field counts as equal when both sides are
   * null or both are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Descriptor) {
      Descriptor that = (Descriptor) o;
      return this.name.equals(that.getName())
          && this.value.equals(that.getValue())
          && (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
          && (this.kind == null ? that.getKind() == null : this.kind.equals(that.getKind()))
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.note == null ? that.getNote() == null : this.note.equals(that.getNote()))
          && (this.hint == null ? that.getHint() == null : this.hint.equals(that.getHint()));
    } else {
      return false;
    }
  }

  /**
   * Combines the fields in declaration order by multiplying by 1000003 and then XOR-ing in the
   * next field's hash, with a null field adding 0. Reordering these steps changes every resulting
   * hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    h ^= (this.tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= (this.kind == null) ? 0 : this.kind.hashCode();
    h *= 1000003;
    h ^= (this.label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (this.note == null) ? 0 : this.note.hashCode();
    h *= 1000003;
    h ^= (this.hint == null) ? 0 : this.hint.hashCode();
    return h;
  }

  /**
   * Appends each field in declaration order between pieces returned by util.StringDecoder.decode;
   * StringBuilder appends a null optional field as the text null.
   */
  @Override
  public String toString() {
    return (new StringBuilder(util.StringDecoder.decode("", "")))
        .append(this.name)
        .append(util.StringDecoder.decode("", ""))
        .append(this.value)
        .append(util.StringDecoder.decode("", ""))
        .append(this.tag)
        .append(util.StringDecoder.decode("", ""))
        .append(this.kind)
        .append(util.StringDecoder.decode("", ""))
        .append(this.label)
        .append(util.StringDecoder.decode("", ""))
        .append(this.note)
        .append(util.StringDecoder.decode("", ""))
        .append(this.hint)
        .append(util.StringDecoder.decode("", "")).toString();
  }

  static final class DescriptorValueBuilder extends DescriptorBuilder {
    private String name;
    private String value;
    private String tag;
    private Tag kind;
    private String label;
    private String note;
    private String hint;

    /**
     * Adds a piece to missing for each unset required field and throws IllegalStateException when
     * missing ends up non-empty. The builder's state is left as it was, so repeated calls yield
     * separate equal instances.
     */
    @Override
    public Descriptor build() {
      String missing = "";
      if (this.name == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.value == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException((new StringBuilder(util.StringDecoder.decode("", "")))
            .append(missing).toString());
      }
      return new DescriptorValue(
          this.name
          , this.value
          , this.tag
          , this.kind
          , this.label
          , this.note
          , this.hint);
    }

    /**
     * Because null is rejected here, name can only be absent in build when setName was never
     * called.
     */
    @Override
    public DescriptorBuilder setName(String name) {
      if (name == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.name = name;
      return this;
    }

    @Override
    public DescriptorBuilder setValue(String value) {
      if (value == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.value = value;
      return this;
    }

    /**
     * Optional setters accept null, so a caller can clear a value that was set earlier.
     */
    @Override
    public DescriptorBuilder setNote(String note) {
      this.note = note;
      return this;
    }

    @Override
    public DescriptorBuilder setHint(String hint) {
      this.hint = hint;
      return this;
    }

    @Override
    public DescriptorBuilder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    @Override
    public DescriptorBuilder setLabel(String label) {
      this.label = label;
      return this;
    }

    @Override
    public DescriptorBuilder setKind(Tag kind) {
      this.kind = kind;
      return this;
    }
  }
}
