/*
 * The JsonId implementation holding one long. It equals any JsonId with the same value, and its
 * hash folds the 64 bits into an int after one multiply by 1000003.
 */
package app.model2;

import util.StringDecoder;

final class SingleLongValue extends JsonId {

  private final long value;

  SingleLongValue(long value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    boolean equals = false;
    if (obj == this) {
      return true;
    }
    if (obj instanceof JsonId) {
      JsonId other = (JsonId) obj;
      equals = (value == other.getValue());
    }
    return equals;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For example, value 5 gives 1000003 ^ 5 = 1000006, since the high half is zero.
    h ^= (int) ((value >>> 32) ^ value);
    return h;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "") + value + StringDecoder.decode("", "");
  }

  @Override
  public long getValue() {
    return value;
  }
}
