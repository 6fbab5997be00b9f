/*
 * Immutable holder for Context.Pair; getFirst returns the same ItemList of KeyValue entries that
 * was passed in, and getSecond returns the string.
 */
package app.model;

final class PairImpl extends Context.Pair {

  private final ItemList<Context.Pair.KeyValue> first;

  private final String second;

  PairImpl(ItemList<Context.Pair.KeyValue> first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public ItemList<Context.Pair.KeyValue> getFirst() {
    return first;
  }

  @Override
  public String getSecond() {
    return second;
  }
}
