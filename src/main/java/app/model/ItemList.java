package app.model;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** An immutable list of report values, equal to any list that holds the same items in the same order. */
public final class ItemList<E> extends AbstractList<E> implements RandomAccess {

  private final List<E> items;

  private ItemList(List<E> items) {
    this.items = items;
  }

  @SafeVarargs
  public static <E> ItemList<E> from(E... items) {
    return new ItemList<>(Collections.unmodifiableList(Arrays.asList(items.clone())));
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }
}
