/*
 * Abstract value type that wraps a list of EventRecord. of creates it through AutoItemList, and
 * createEncoder builds a JSON encoder configured by EncoderConfig.
 */
package app.model2;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemList {

  public static com.google.firebase.encoders.DataEncoder createEncoder() {
    // Builds a new encoder on every call. Null values are left out of the JSON output.
    return new com.google.firebase.encoders.json.JsonDataEncoderBuilder()
        .configureWith(EncoderConfig.INSTANCE)
        .ignoreNullValues(true)
        .build();
  }

  public static ItemList of(List<EventRecord> events) {
    return new AutoItemList(events);
  }

  public abstract List<EventRecord> getItems();
}
