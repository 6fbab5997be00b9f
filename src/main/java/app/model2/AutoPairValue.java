/*
 * Value class behind PairValue: Builder collects a first and a second part, build() hands them to
 * the private constructor, and equals and hashCode cover both parts, treating null as an ordinary
 * value.
 */
package app.model2;

import util.StringDecoder;

final class AutoPairValue extends PairValue {
  private final PairValue.First first;
  private final PairValue.Second second;

  @Override
  public boolean equals(Object obj) {
    boolean equals = false;
    if (obj == this) {
      return true;
    }
    if (obj instanceof PairValue) {
      PairValue other = (PairValue) obj;
      // Any PairValue with matching parts counts as equal, not only another AutoPairValue; two
      // null parts match.
      equals =
          ((first == null) ? (other.getFirst() == null) : first.equals(other.getFirst()))
              && ((second == null) ? (other.getSecond() == null) : second.equals(other.getSecond()));
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each part, so swapping the parts usually changes the
    // hash; a null part adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (first == null) ? 0 : first.hashCode();
    h *= 1000003;
    h ^= (second == null) ? 0 : second.hashCode();
    return h;
  }

  private AutoPairValue(PairValue.First first, PairValue.Second second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public PairValue.Second getSecond() {
    return second;
  }

  @Override
  public PairValue.First getFirst() {
    return first;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "")
        + first
        + StringDecoder.decode("", "")
        + second
        + StringDecoder.decode("", "");
  }

  /**
   * Unset parts stay null and build() accepts them, so an empty builder yields a pair of two
   * nulls.
   */
  static final class Builder extends PairValue.Builder {
    private PairValue.First first;
    private PairValue.Second second;

    @Override
    public PairValue build() {
      return new AutoPairValue(first, second);
    }

    @Override
    public PairValue.Builder setSecond(PairValue.Second second) {
      this.second = second;
      return this;
    }

    @Override
    public PairValue.Builder setFirst(PairValue.First first) {
      this.first = first;
      return this;
    }
  }
}
