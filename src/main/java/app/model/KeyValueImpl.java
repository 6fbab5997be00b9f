/*
 * Holds the key and value for Context.Pair.KeyValue; both strings are returned exactly as given,
 * null included.
 */
package app.model;

final class KeyValueImpl extends Context.Pair.KeyValue {

  private final String key;

  private final String value;

  KeyValueImpl(String key, String value) {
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
