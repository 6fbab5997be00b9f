/*
 * Models an immutable record made of a stamp, a title, a slot, a placement and an optional anchor.
 * Its builder can start empty or be prefilled from an existing record through toBuilder. The
 * builder keeps stamp as a Long, so null marks it unset. build checks stamp, title, slot and
 * placement, throws IllegalStateException while missing holds anything, and otherwise passes the
 * values to the private constructor. equals, hashCode and toString all read the same five fields.
 */
package app.model;

import app.model.Context.ReportRoot.Record.AbstractLabel;
import app.model.Context.ReportRoot.Record.AbstractMeasurement;
import app.model.Context.ReportRoot.Record;
import app.model.Context.ReportRoot.Record.RecordBuilder;
import app.model.Context.ReportRoot.Record.Slot;

final class RecordImpl extends Record {
  /**
   * Only anchor may be null in a built record; equals and hashCode dereference the other reference
   * fields directly.
   */
  private final long stamp;
  private final String title;
  private final Slot slot;
  private final AbstractMeasurement placement;
  private final AbstractLabel anchor;

  private RecordImpl(
        long stamp
      , String title
      , Slot slot
      , AbstractMeasurement placement
      , AbstractLabel anchor
  ) {
    this.stamp = stamp;
    this.title = title;
    this.slot = slot;
    this.placement = placement;
    this.anchor = anchor;
  }

  @Override
  public Slot getSlot() {
    return slot;
  }

  @Override
  public AbstractMeasurement getPlacement() {
    return placement;
  }

  @Override
  public AbstractLabel getAnchor() {
    return anchor;
  }

  @Override
  public long getStamp() {
    return stamp;
  }

  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Compares against any Record through its getters, so an object of another Record class with the
   * same values counts as equal; anchor is the only field compared null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Record) {
      Record that = (Record) o;
      return this.stamp == that.getStamp()
          && this.title.equals(that.getTitle())
          && this.slot.equals(that.getSlot())
          && this.placement.equals(that.getPlacement())
          && (this.anchor == null ? that.getAnchor() == null : this.anchor.equals(that.getAnchor()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the upper 32 bits of stamp into the lower ones, and the compound XOR then keeps only
    // the low 32 bits. For stamp (1L << 32) | 5 the fold gives (1L << 32) | 4, so h is XORed with
    // 4.
    h ^= (this.stamp >>> 32) ^ this.stamp;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.slot.hashCode();
    h *= 1000003;
    h ^= this.placement.hashCode();
    h *= 1000003;
    h ^= (this.anchor == null) ? 0 : this.anchor.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return (new StringBuilder(util.StringDecoder.decode("", "")))
        .append(this.stamp)
        .append(util.StringDecoder.decode("", ""))
        .append(this.title)
        .append(util.StringDecoder.decode("", ""))
        .append(this.slot)
        .append(util.StringDecoder.decode("", ""))
        .append(this.placement)
        .append(util.StringDecoder.decode("", ""))
        .append(this.anchor)
        .append(util.StringDecoder.decode("", "")).toString();
  }

  /**
   * Returns a builder prefilled from this record, so a caller can change a few fields and build a
   * new record while this one stays unchanged.
   */
  @Override
  public RecordBuilder toBuilder() {
    return new RecordImpl.RecordImplBuilder(this);
  }

  static final class RecordImplBuilder extends RecordBuilder {
    /**
     * Boxed so that null means setStamp was never called; a primitive long would default to 0 and
     * pass the check in build.
     */
    private Long stamp;
    private String title;
    private Slot slot;
    private AbstractMeasurement placement;
    private AbstractLabel anchor;

    RecordImplBuilder() {
    }

    /**
     * Copies whatever the source's getters return, so slot, placement and anchor objects are
     * shared rather than duplicated.
     */
    private RecordImplBuilder(Record source) {
      this.stamp = source.getStamp();
      this.title = source.getTitle();
      this.slot = source.getSlot();
      this.placement = source.getPlacement();
      this.anchor = source.getAnchor();
    }

    @Override
    public Record build() {
      String missing = "";
      if (this.stamp == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.title == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.slot == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (this.placement == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException((new StringBuilder(util.StringDecoder.decode("", "")))
            .append(missing).toString());
      }
      // this.stamp is unboxed into the long parameter here, so a null stamp reaching this call
      // would raise NullPointerException instead of the message built above.
      return new RecordImpl(
          this.stamp
          , this.title
          , this.slot
          , this.placement
          , this.anchor);
    }

    @Override
    public RecordBuilder setSlot(Slot slot) {
      if (slot == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.slot = slot;
      return this;
    }

    @Override
    public RecordBuilder setPlacement(AbstractMeasurement placement) {
      if (placement == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.placement = placement;
      return this;
    }

    @Override
    public RecordBuilder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.title = title;
      return this;
    }

    /**
     * Anchor is optional, so null is accepted here and build does not check it.
     */
    @Override
    public RecordBuilder setAnchor(AbstractLabel anchor) {
      this.anchor = anchor;
      return this;
    }

    @Override
    public RecordBuilder setStamp(long stamp) {
      this.stamp = stamp;
      return this;
    }
  }
}
