/*
 * Represents an immutable slot holding a key, two optional item lists, an optional visibility flag
 * and a weight. Its builder starts empty or is prefilled from an existing slot through toBuilder.
 * build requires only key and weight; items, extras and visible may stay null, and equals and
 * hashCode handle them null-safely.
 */
package app.model;

import app.model.Context.Item;
import app.model.Context.ReportRoot.Record.Slot.Key;
import app.model.Context.ReportRoot.Record.Slot;
import app.model.Context.ReportRoot.Record.Slot.SlotBuilder;

final class SlotImpl extends Slot {
  private final Key key;
  private final ItemList<Item> items;
  private final ItemList<Item> extras;
  /**
   * visible is a Boolean rather than a boolean, so a slot can carry true, false or no value at
   * all, and null compares equal only to null.
   */
  private final Boolean visible;
  /**
   * weight is a primitive here but an Integer in the builder, where null means it was never set.
   */
  private final int weight;

  private SlotImpl(
        Key key
      , ItemList<Item> items
      , ItemList<Item> extras
      , Boolean visible
      , int weight
  ) {
    this.key = key;
    this.items = items;
    this.extras = extras;
    this.visible = visible;
    this.weight = weight;
  }

  @Override
  public Boolean getVisible() {
    return visible;
  }

  @Override
  public ItemList<Item> getItems() {
    return items;
  }

  @Override
  public Key getKey() {
    return key;
  }

  @Override
  public ItemList<Item> getExtras() {
    return extras;
  }

  @Override
  public int getWeight() {
    return weight;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Slot) {
      Slot that = (Slot) o;
      // List comparison is left to ItemList.equals, and weight is compared with ==; key is
      // dereferenced directly because build requires it.
      return this.key.equals(that.getKey())
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
          && (this.extras == null ? that.getExtras() == null : this.extras.equals(that.getExtras()))
          && (this.visible == null ? that.getVisible() == null : this.visible.equals(that.getVisible()))
          && this.weight == that.getWeight();
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.key.hashCode();
    h *= 1000003;
    h ^= (this.items == null) ? 0 : this.items.hashCode();
    h *= 1000003;
    h ^= (this.extras == null) ? 0 : this.extras.hashCode();
    h *= 1000003;
    h ^= (this.visible == null) ? 0 : this.visible.hashCode();
    h *= 1000003;
    h ^= this.weight;
    return h;
  }

  @Override
  public String toString() {
    return (new StringBuilder(util.StringDecoder.decode("", "")))
        .append(this.key)
        .append(util.StringDecoder.decode("", ""))
        .append(this.items)
        .append(util.StringDecoder.decode("", ""))
        .append(this.extras)
        .append(util.StringDecoder.decode("", ""))
        .append(this.visible)
        .append(util.StringDecoder.decode("", ""))
        .append(this.weight)
        .append(util.StringDecoder.decode("", "")).toString();
  }

  /**
   * Returns a builder prefilled from this slot; its copy constructor boxes weight, so the builder
   * already has a value for build's weight check.
   */
  @Override
  public SlotBuilder toBuilder() {
    return new SlotImpl.SlotImplBuilder(this);
  }

  static final class SlotImplBuilder extends SlotBuilder {
    private Key key;
    private ItemList<Item> items;
    private ItemList<Item> extras;
    private Boolean visible;
    private Integer weight;

    SlotImplBuilder() {
    }

    /**
     * Takes the source's getter results as they are, so the new builder refers to the same
     * ItemList objects as the source.
     */
    private SlotImplBuilder(Slot source) {
      this.key = source.getKey();
      this.items = source.getItems();
      this.extras = source.getExtras();
      this.visible = source.getVisible();
      this.weight = source.getWeight();
    }

    @Override
    public Slot build() {
      String missing = "";
      if (this.key == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      // This null check on the Integer is what makes weight required; a primitive field would
      // default to 0 and pass.
      if (this.weight == null) {
        missing = (new StringBuilder(missing)).append(util.StringDecoder.decode("", "")).toString();
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException((new StringBuilder(util.StringDecoder.decode("", "")))
            .append(missing).toString());
      }
      return new SlotImpl(
          this.key
          , this.items
          , this.extras
          , this.visible
          , this.weight);
    }

    @Override
    public SlotBuilder setVisible(Boolean visible) {
      this.visible = visible;
      return this;
    }

    /**
     * Item lists are optional; passing null clears one, and build accepts that.
     */
    @Override
    public SlotBuilder setItems(ItemList<Item> items) {
      this.items = items;
      return this;
    }

    @Override
    public SlotBuilder setKey(Key key) {
      if (key == null) {
        throw new NullPointerException(util.StringDecoder.decode("", ""));
      } 
      this.key = key;
      return this;
    }

    @Override
    public SlotBuilder setExtras(ItemList<Item> extras) {
      this.extras = extras;
      return this;
    }

    @Override
    public SlotBuilder setWeight(int weight) {
      this.weight = weight;
      return this;
    }
  }
}
