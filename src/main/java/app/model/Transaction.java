/*
 * Stores one immutable transaction: start and end times, a required name, an optional description
 * and a priority. The nested TransactionBuilder requires every field except description, rejects a
 * null name when it is set, and then calls the private constructor. equals and hashCode cover all
 * five fields in the same order, and description is the only one allowed to be null on either
 * side.
 */
package app.model;

import app.model.Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction;
import util.StringDecoder;

final class Transaction extends AbstractTransaction {

  private final long startTime;

  private final String name;

  private final String description ;

  private final long endTime;

  private final int priority;

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof AbstractTransaction)) {
      return false;
    }
    AbstractTransaction o = (AbstractTransaction) that;
    // A null description matches only another null description. name needs no null check because
    // build never passes one.
    return this.startTime == o.getStartTime()
         && this.name.equals(o.getName())
         && ((this.description == null) ? (o.getDescription() == null) :
             this.description.equals(o.getDescription()))
         && this.endTime == o.getEndTime()
         && this.priority == o.getPriority();
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long is folded to an int by XORing its high half into its low half, as Long.hashCode
    // does; for example, a startTime of 2^32 + 5 gives 4, since 1 XOR 5 is 4.
    h ^= (int) (this.startTime ^ (this.startTime >>> 32));
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // A null description contributes 0, which keeps the hash consistent with the null-tolerant
    // equals.
    h ^= (this.description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (int) (this.endTime ^ (this.endTime >>> 32));
    h *= 1000003;
    h ^= this.priority;
    return h;
  }

  private Transaction(
      long startTime,
      String name,
      String description,
      long endTime,
      int priority) {
    this.startTime = startTime;
    this.name = name;
    this.description = description;
    this.endTime = endTime;
    this.priority = priority;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    // A null description is rendered as the text null by string concatenation.
    return StringDecoder.decode("", "") + startTime
        + StringDecoder.decode("", "") + name
        + StringDecoder.decode("", "") + description
        + StringDecoder.decode("", "") + endTime
        + StringDecoder.decode("", "") + priority
        + StringDecoder.decode("", "");
  }

  static final class TransactionBuilder extends AbstractTransactionBuilder {
    /**
     * Boxed types let null stand for a field that has not been set yet. The primitive setters can
     * never put one back to null.
     */
    private Long startTime;
    private String name;
    private String description;
    private Long endTime;
    private Integer priority;
    @Override
    public AbstractTransaction build() {
      // description is not checked, so omitting it builds a Transaction with a null description.
      // The four other fields must all have been set.
      String missing = "";
      if (this.startTime == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.name == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.endTime == null) {
        missing += StringDecoder.decode("", "");
      }
      if (this.priority == null) {
        missing += StringDecoder.decode("", "");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringDecoder.decode("", "")
            + missing);
      }
      return new Transaction(
          this.startTime,
          this.name,
          this.description,
          this.endTime,
          this.priority);
    }

    @Override
    public AbstractTransactionBuilder setName(String name) {
      if (name == null) {
        throw new NullPointerException(StringDecoder.decode("", ""));
      }
      this.name = name;
      return this;
    }

    @Override
    public AbstractTransactionBuilder setDescription(String description) {
      // Unlike setName, this accepts null, which can also clear an earlier description.
      this.description = description;
      return this;
    }

    @Override
    public AbstractTransactionBuilder setPriority(int priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public AbstractTransactionBuilder setEndTime(long endTime) {
      this.endTime = endTime;
      return this;
    }

    @Override
    public AbstractTransactionBuilder setStartTime(long startTime) {
      this.startTime = startTime;
      return this;
    }

  }

}
