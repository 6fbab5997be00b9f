/*
 * Holds the key and value for Context.Item; both strings are returned exactly as given, null
 * included.
 */
package app.model;

final class ItemImpl extends Context.Item {

  private final String key;

  private final String value;

  ItemImpl(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getValue() {
    return value;
  }
}
