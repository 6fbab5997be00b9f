/*
 * Immutable EventRecord value that holds two required times and five optional fields. It is built
 * only through the nested Builder. equals accepts any EventRecord and compares it field by field
 * through its getters. hashCode mixes the same seven fields in the same order with a
 * multiply-by-1000003, xor step. A null field is equal only to null and adds 0 to the hash.
 */
package app.model2;

import java.util.List;

import util.StringDecoder;

final class AutoEventRecord extends EventRecord {
  @Override
  public boolean equals(Object obj) {
    boolean equals = false;
    if (obj == this) {
      return true;
    }
    // Any EventRecord subtype can compare equal here, not only AutoEventRecord, because the other
    // side is read through its getters.
    if (obj instanceof EventRecord) {
      EventRecord other = (EventRecord) obj;
      equals =
          (startTime == (other.getStartTime()))
              && (endTime == (other.getEndTime()))
              && ((source == null) ? (other.getSource() == (null)) : source.equals(other.getSource()))
              && ((count == null) ? (other.getCount() == null) : count.equals(other.getCount()))
              && ((label == null) ? (other.getLabel() == (null)) : label.equals(other.getLabel()))
              && ((tags == null) ? (other.getTags() == (null)) : tags.equals(other.getTags()))
              && ((extra == null) ? (other.getExtra() == (null)) : extra.equals(other.getExtra()));
    }
    return equals;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit value into an int by xoring its high and low halves. For example,
    // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, which casts to 3.
    h ^= (int) ((startTime >>> 32) ^ startTime);
    h *= 1000003;
    h ^= (int) ((endTime >>> 32) ^ endTime);
    h *= 1000003;
    h ^= (source == null) ? 0 : source.hashCode();
    h *= 1000003;
    h ^= (count == null) ? 0 : count.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : tags.hashCode();
    h *= 1000003;
    h ^= (extra == null) ? 0 : extra.hashCode();
    return h;
  }

  private final long startTime;
  private final long endTime;
  private final EventSource source;
  /**
   * Stored by reference as passed to the builder, so later changes to the caller's list show
   * through getTags, equals and hashCode.
   */
  private final List<EventTag> tags;
  private final Integer count;
  private final String label;
  private final EventExtra extra;

  /**
   * Private, so the only way to create an instance here is Builder.build.
   */
  private AutoEventRecord(
      long startTime,
      long endTime,
      EventSource source,
      Integer count,
      String label,
      List<EventTag> tags,
      EventExtra extra) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.source = source;
    this.count = count;
    this.label = label;
    this.tags = tags;
    this.extra = extra;
  }

  @Override
  public EventSource getSource() {
    return source;
  }

  @Override
  public List<EventTag> getTags() {
    return tags;
  }

  @Override
  public Integer getCount() {
    return count;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public EventExtra getExtra() {
    return extra;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "")
        + startTime
        + StringDecoder.decode("", "")
        + endTime
        + StringDecoder.decode("", "")
        + source
        + StringDecoder.decode("", "")
        + count
        + StringDecoder.decode("", "")
        + label
        + StringDecoder.decode("", "")
        + tags
        + StringDecoder.decode("", "")
        + extra
        + StringDecoder.decode("", "");
  }

  static final class Builder extends EventRecord.Builder {

    /**
     * The times are boxed so that null can mark a setter that was never called.
     */
    private Long startTime;
    private Long endTime;
    private EventSource source;
    private List<EventTag> tags;
    private Integer count;
    private String label;
    private EventExtra extra;

    @Override
    public EventRecord build() {
      // Collects the names of all missing required times, so one exception reports both when both
      // are unset.
      String missing = "";
      if (startTime == null) {
        missing += StringDecoder.decode("", "");
      }
      if (endTime == null) {
        missing += StringDecoder.decode("", "");
      }
      if (!missing.isEmpty()) {
        // Thrown before the constructor call, which unboxes startTime and endTime and would fail
        // on null.
        throw new IllegalStateException(StringDecoder.decode("", "") + missing);
      }
      // The optional fields may still be null here.
      return new AutoEventRecord(startTime, endTime, source, count, label, tags, extra);
    }

    @Override
    public EventRecord.Builder setSource(EventSource source) {
      this.source = source;
      return this;
    }

    @Override
    public EventRecord.Builder setTags(List<EventTag> tags) {
      this.tags = tags;
      return this;
    }

    /**
     * Package-private, unlike the public setters, so only code in this package can set count or
     * label.
     */
    @Override
    EventRecord.Builder setCount(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    EventRecord.Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    @Override
    public EventRecord.Builder setExtra(EventExtra extra) {
      this.extra = extra;
      return this;
    }

    @Override
    public EventRecord.Builder setStartTime(long startTime) {
      // Autoboxes into the Long field. Calling it again overwrites the earlier value.
      this.startTime = startTime;
      return this;
    }

    @Override
    public EventRecord.Builder setEndTime(long endTime) {
      this.endTime = endTime;
      return this;
    }
  }
}
