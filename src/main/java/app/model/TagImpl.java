/*
 * Wraps one text value as a Tag whose equality and hash depend only on that text, so it equals any
 * Tag with the same text.
 */
package app.model;

import app.model.Context.ReportRoot.Descriptor.Tag;

final class TagImpl extends Tag {
  private String text;

  TagImpl(String text) {
    this.text = text;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Tag) {
      Tag that = (Tag) o;
      return this.text.equals(that.getText());
    } else {
      return false;
    }
  }

  /**
   * For text "a", whose hash is 97, h becomes 1000003 ^ 97, which is 999970.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return (new StringBuilder(util.StringDecoder.decode("", "")))
        .append(this.text)
        .append(util.StringDecoder.decode("", "")).toString();
  }
}
