/*
 * Wraps a single non-null label string as an immutable AbstractLabel that can only be created
 * through its nested LabelBuilder. The builder rejects null at set time and refuses to build while
 * the label is unset.
 */
package app.model;

import app.model.Context.ReportRoot.Record.AbstractLabel;
import util.StringDecoder;

final class Label extends AbstractLabel {

  private final String label;

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof AbstractLabel)) {
      return false;
    }
    AbstractLabel o = (AbstractLabel) that;
    return this.label.equals(o.getLabel());
  }

  private Label(
      String label) {
    this.label = label;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public int hashCode() {
    // Worked example: for label "a" (hash 97) the result is 1000003 XOR 97, which is 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.label.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "") + label
        + StringDecoder.decode("", "");
  }

  static final class LabelBuilder extends AbstractLabelBuilder {
    private String label;
    @Override
    public AbstractLabel build() {
      // Unset fields are collected into one string so the exception reports them together. Calling
      // build again after a success makes another, equal Label.
      String missing = "";
      if (this.label == null) {
        missing += StringDecoder.decode("", "");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringDecoder.decode("", "")
            + missing);
      }
      return new Label(
          this.label);
    }

    @Override
    public AbstractLabelBuilder setLabel(String label) {
      if (label == null) {
        throw new NullPointerException(StringDecoder.decode("", ""));
      }
      this.label = label;
      return this;
    }

  }

}
