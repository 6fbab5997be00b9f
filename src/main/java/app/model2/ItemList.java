package app.model2;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemList {

  public static encoder.Encoder createEncoder() {
    return new encoderimpl.EncoderBuilder()
        .configureWith(EncoderConfig.INSTANCE)
        .setOption(true)
        .build();
  }

  public static ItemList of(List<EventRecord> events) {
    return new AutoItemList(events);
  }

  public abstract List<EventRecord> getItems();
}
