/*
 * Stores one immutable measurement: an optional Double value plus a count, an active flag, a level
 * and start and end times. Instances come only from the nested MeasurementBuilder, whose build
 * requires every field except value and then calls the private constructor. equals reads the other
 * side through AbstractMeasurement getters. hashCode folds the same six fields in the same order,
 * so equal measurements hash alike.
 */
package app.model;

import app.model.Context.ReportRoot.Record.AbstractMeasurement;
import util.StringDecoder;

final class Measurement extends AbstractMeasurement {

  private final Double value;

  private final int count;

  private final boolean active;

  private final int level;

  private final long startTime;

  private final long endTime;

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof AbstractMeasurement)) {
      return false;
    }
    AbstractMeasurement o = (AbstractMeasurement) that;
    // Double.equals compares bit patterns, so two NaN values count as equal while 0.0 and -0.0 do
    // not. A null value only matches another null.
    return ((this.value == null) ? (o.getValue() == null) : this.value.equals(o.getValue()))
         && this.count == o.getCount()
         && this.active == o.isActive()
         && this.level == o.getLevel()
         && this.startTime == o.getStartTime()
         && this.endTime == o.getEndTime();
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.value == null) ? 0 : this.value.hashCode();
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    // True and false contribute 1231 and 1237, the same constants Boolean.hashCode uses.
    h ^= this.active ? 1231 : 1237;
    h *= 1000003;
    h ^= this.level;
    h *= 1000003;
    // XORing the high 32 bits into the low ones folds the long into an int, as Long.hashCode does;
    // for example, a startTime of 2^32 becomes 1.
    h ^= (int) (this.startTime ^ (this.startTime >>> 32));
    h *= 1000003;
    h ^= (int) (this.endTime ^ (this.endTime >>> 32));
    return h;
  }

  private Measurement(
      Double value,
      int count,
      boolean active,
      int level,
      long startTime,
      long endTime) {
    this.value = value;
    this.count = count;
    this.active = active;
    this.level = level;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public Double getValue() {
    return value;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  @Override
  public int getLevel() {
    return level;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("", "") + value
        + StringDecoder.decode("", "") + count
        + StringDecoder.decode("", "") + active
        + StringDecoder.decode("", "") + level
        + StringDecoder.decode("", "") + startTime
        + StringDecoder.decode("", "") + endTime
        + StringDecoder.decode("", "");
  }

  static final class MeasurementBuilder extends AbstractMeasurementBuilder {
    /**
     * Boxed types let null mean "never set". The primitive setters cannot store null, so once one
     * of these fields is set it stays present.
     */
    private Double value;
    private Integer count;
    private Boolean active;
    private Integer level;
    private Long startTime;
    private Long endTime;
    @Override
    public AbstractMeasurement build() {
      String missing = "";
      // value is not checked here, so a measurement may be built without it and then holds null.
      // The other fields are tested only for presence, and their values pass through as given.
      if (this.count == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.active == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.level == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.startTime == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.endTime == null) {
        missing += StringDecoder.decode("", "");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringDecoder.decode("", "")
            + missing);
      }
      return new Measurement(
          this.value,
          this.count,
          this.active,
          this.level,
          this.startTime,
          this.endTime);
    }

    @Override
    public AbstractMeasurementBuilder setValue(Double value) {
      // Accepts null, which clears any earlier value and leads to a measurement with no value.
      this.value = value;
      return this;
    }

    @Override
    public AbstractMeasurementBuilder setCount(int count) {
      this.count = count;
      return this;
    }

    @Override
    public AbstractMeasurementBuilder setEndTime(long endTime) {
      this.endTime = endTime;
      return this;
    }

    @Override
    public AbstractMeasurementBuilder setLevel(int level) {
      this.level = level;
      return this;
    }

    @Override
    public AbstractMeasurementBuilder setActive(boolean active) {
      this.active = active;
      return this;
    }

    @Override
    public AbstractMeasurementBuilder setStartTime(long startTime) {
      this.startTime = startTime;
      return this;
    }

  }

}
