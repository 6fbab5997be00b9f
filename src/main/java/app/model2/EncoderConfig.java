/*
 * Registers three Firebase ObjectEncoders for a batch of event records. ItemListEncoder adds the
 * items list, and the encoding context then looks up EventRecordEncoder for each record and
 * PairValueEncoder for a source that is a pair. Each encoder is a stateless singleton that adds
 * named fields in a fixed order, and configure must be applied to an encoder config before these
 * types can be encoded.
 */
package app.model2;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import java.io.IOException;

/** Encoders of a batch of event records (ItemList.createEncoder). */
final class EncoderConfig implements Configurator {
  /**
   * The single shared instance; the private constructor blocks any other.
   */
  static final Configurator INSTANCE = new EncoderConfig();

  private static final class ItemListEncoder implements ObjectEncoder<ItemList> {
    static final ItemListEncoder INSTANCE = new ItemListEncoder();
    /**
     * The string given to FieldDescriptor.of becomes the field's key in the encoded output, so
     * renaming one changes the output format.
     */
    private static final FieldDescriptor items = FieldDescriptor.of("items");

    @Override
    public void encode(ItemList object, ObjectEncoderContext ctx) throws IOException {
      ctx.add(items, object.getItems());
    }
  }

  private static final class EventRecordEncoder implements ObjectEncoder<EventRecord> {
    static final EventRecordEncoder INSTANCE = new EventRecordEncoder();
    private static final FieldDescriptor startTime = FieldDescriptor.of("startTime");
    private static final FieldDescriptor endTime = FieldDescriptor.of("endTime");
    private static final FieldDescriptor source = FieldDescriptor.of("source");
    private static final FieldDescriptor count = FieldDescriptor.of("count");
    private static final FieldDescriptor label = FieldDescriptor.of("label");
    private static final FieldDescriptor tags = FieldDescriptor.of("tags");
    private static final FieldDescriptor extra = FieldDescriptor.of("extra");

    @Override
    public void encode(EventRecord object, ObjectEncoderContext ctx) throws IOException {
      // Fields are added in getter order. getCount is a boxed Integer, and it and the other object
      // fields can be null, which the context handles.
      ctx.add(startTime, object.getStartTime());
      ctx.add(endTime, object.getEndTime());
      ctx.add(source, object.getSource());
      ctx.add(count, object.getCount());
      ctx.add(label, object.getLabel());
      ctx.add(tags, object.getTags());
      ctx.add(extra, object.getExtra());
    }
  }

  private static final class PairValueEncoder implements ObjectEncoder<PairValue> {
    static final PairValueEncoder INSTANCE = new PairValueEncoder();
    private static final FieldDescriptor first = FieldDescriptor.of("first");
    private static final FieldDescriptor second = FieldDescriptor.of("second");

    @Override
    public void encode(PairValue object, ObjectEncoderContext ctx) throws IOException {
      ctx.add(first, object.getFirst());
      ctx.add(second, object.getSecond());
    }
  }

  @Override
  public void configure(com.google.firebase.encoders.config.EncoderConfig<?> bld) {
    // Keys are the concrete value classes rather than the abstract types, so any other subclass
    // would need its own registration here.
    bld.registerEncoder(AutoItemList.class, ItemListEncoder.INSTANCE);
    bld.registerEncoder(AutoEventRecord.class, EventRecordEncoder.INSTANCE);
    bld.registerEncoder(AutoPairValue.class, PairValueEncoder.INSTANCE);
  }

  private EncoderConfig() {
  }
}
