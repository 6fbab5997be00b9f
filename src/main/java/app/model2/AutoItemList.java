/*
 * Holds a list of EventRecord by reference and returns that same list from getItems.
 */
package app.model2;

import java.util.List;

final class AutoItemList extends ItemList {

  private final List<EventRecord> items;

  AutoItemList(List<EventRecord> items) {
    this.items = items;
  }

  @Override
  public List<EventRecord> getItems() {
    return items;
  }
}
