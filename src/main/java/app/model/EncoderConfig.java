package app.model;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import util.StringDecoder;

public final class EncoderConfig implements Configurator {
    public static final Configurator INSTANCE = new EncoderConfig();

    private static final class KeyValueEncoder implements ObjectEncoder<Context.Pair.KeyValue> {
        static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
        private static final FieldDescriptor key = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor value = FieldDescriptor.of(StringDecoder.decode("", ""));

        private KeyValueEncoder() {
        }

        public void encodeKeyValue(Context.Pair.KeyValue object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(key, object.getKey());
            ctx.add(value, object.getValue());
        }

        @Override
        public void encode(Context.Pair.KeyValue object, ObjectEncoderContext ctx) throws IOException {
            encodeKeyValue(object, ctx);
        }
    }

    private static final class PairEncoder implements ObjectEncoder<Context.Pair> {
        static final PairEncoder INSTANCE = new PairEncoder();
        private static final FieldDescriptor first = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor second = FieldDescriptor.of(StringDecoder.decode("", ""));

        private PairEncoder() {
        }

        public void encodePair(Context.Pair object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(first, object.getFirst());
            ctx.add(second, object.getSecond());
        }

        @Override
        public void encode(Context.Pair object, ObjectEncoderContext ctx) throws IOException {
            encodePair(object, ctx);
        }
    }

    private static final class LabelEncoder implements ObjectEncoder<Context.ReportRoot.Record.AbstractLabel> {
        static final LabelEncoder INSTANCE = new LabelEncoder();
        private static final FieldDescriptor label = FieldDescriptor.of(StringDecoder.decode("", ""));

        private LabelEncoder() {
        }

        public void encodeLabel(Context.ReportRoot.Record.AbstractLabel object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(label, object.getLabel());
        }

        @Override
        public void encode(Context.ReportRoot.Record.AbstractLabel object, ObjectEncoderContext ctx) throws IOException {
            encodeLabel(object, ctx);
        }
    }

    private static final class MeasurementEncoder implements ObjectEncoder<Context.ReportRoot.Record.AbstractMeasurement> {
        static final MeasurementEncoder INSTANCE = new MeasurementEncoder();
        private static final FieldDescriptor value = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor count = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor active = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor level = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor startTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor endTime = FieldDescriptor.of(StringDecoder.decode("", ""));

        private MeasurementEncoder() {
        }

        public void encodeMeasurement(Context.ReportRoot.Record.AbstractMeasurement object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(value, object.getValue());
            ctx.add(count, object.getCount());
            ctx.add(active, object.isActive());
            ctx.add(level, object.getLevel());
            ctx.add(startTime, object.getStartTime());
            ctx.add(endTime, object.getEndTime());
        }

        @Override
        public void encode(Context.ReportRoot.Record.AbstractMeasurement object, ObjectEncoderContext ctx) throws IOException {
            encodeMeasurement(object, ctx);
        }
    }

    private static final class ItemEncoder implements ObjectEncoder<Context.Item> {
        static final ItemEncoder INSTANCE = new ItemEncoder();
        private static final FieldDescriptor key = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor value = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ItemEncoder() {
        }

        public void encodeItem(Context.Item object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(key, object.getKey());
            ctx.add(value, object.getValue());
        }

        @Override
        public void encode(Context.Item object, ObjectEncoderContext ctx) throws IOException {
            encodeItem(object, ctx);
        }
    }

    private static final class IntervalEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Tag> {
        static final IntervalEncoder INSTANCE = new IntervalEncoder();
        private static final FieldDescriptor startMillis = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor endMillis = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor label = FieldDescriptor.of(StringDecoder.decode("", ""));

        private IntervalEncoder() {
        }

        public void encodeInterval(Context.ReportRoot.Record.Slot.Key.Tag object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(startMillis, object.startMillis());
            ctx.add(endMillis, object.endMillis());
            ctx.add(name, object.name());
            ctx.add(label, object.label());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Tag object, ObjectEncoderContext ctx) throws IOException {
            encodeInterval(object, ctx);
        }
    }

    private static final class PolicyEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Policy> {
        static final PolicyEncoder INSTANCE = new PolicyEncoder();
        private static final FieldDescriptor scope = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor qualifier = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor timeoutMillis = FieldDescriptor.of(StringDecoder.decode("", ""));

        private PolicyEncoder() {
        }

        public void encodePolicy(Context.ReportRoot.Record.Slot.Key.Policy object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(scope, object.scope());
            ctx.add(qualifier, object.qualifier());
            ctx.add(timeoutMillis, object.timeoutMillis());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Policy object, ObjectEncoderContext ctx) throws IOException {
            encodePolicy(object, ctx);
        }
    }

    private static final class EntryEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Entry> {
        static final EntryEncoder INSTANCE = new EntryEncoder();
        private static final FieldDescriptor tag = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor revision = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor entries = FieldDescriptor.of(StringDecoder.decode("", ""));

        private EntryEncoder() {
        }

        public void encodeEntry(Context.ReportRoot.Record.Slot.Key.Entry object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(tag, object.tag());
            ctx.add(revision, object.revision());
            ctx.add(entries, object.entries());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Entry object, ObjectEncoderContext ctx) throws IOException {
            encodeEntry(object, ctx);
        }
    }

    private static final class TransactionEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction> {
        static final TransactionEncoder INSTANCE = new TransactionEncoder();
        private static final FieldDescriptor startTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor description = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor endTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor priority = FieldDescriptor.of(StringDecoder.decode("", ""));

        private TransactionEncoder() {
        }

        public void encodeTransaction(Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(startTime, object.getStartTime());
            ctx.add(name, object.getName());
            ctx.add(description, object.getDescription());
            ctx.add(endTime, object.getEndTime());
            ctx.add(priority, object.getPriority());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction object, ObjectEncoderContext ctx) throws IOException {
            encodeTransaction(object, ctx);
        }
    }

    private static final class AbstractRecordEncoder implements ObjectEncoder<Context.ReportRoot.AbstractRecord> {
        static final AbstractRecordEncoder INSTANCE = new AbstractRecordEncoder();
        private static final FieldDescriptor code = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor title = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor url = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor enabled = FieldDescriptor.of(StringDecoder.decode("", ""));

        private AbstractRecordEncoder() {
        }

        public void encodeAbstractRecord(Context.ReportRoot.AbstractRecord object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(code, object.getCode());
            ctx.add(title, object.getTitle());
            ctx.add(url, object.getUrl());
            ctx.add(enabled, object.isEnabled());
        }

        @Override
        public void encode(Context.ReportRoot.AbstractRecord object, ObjectEncoderContext ctx) throws IOException {
            encodeAbstractRecord(object, ctx);
        }
    }

    private static final class AbstractTagEncoder implements ObjectEncoder<Context.ReportRoot.AbstractTag> {
        static final AbstractTagEncoder INSTANCE = new AbstractTagEncoder();
        private static final FieldDescriptor token = FieldDescriptor.of(StringDecoder.decode("", ""));

        private AbstractTagEncoder() {
        }

        public void encodeAbstractTag(Context.ReportRoot.AbstractTag object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(token, object.getToken());
        }

        @Override
        public void encode(Context.ReportRoot.AbstractTag object, ObjectEncoderContext ctx) throws IOException {
            encodeAbstractTag(object, ctx);
        }
    }

    private static final class DescriptorTagEncoder implements ObjectEncoder<Context.ReportRoot.Descriptor.Tag> {
        static final DescriptorTagEncoder INSTANCE = new DescriptorTagEncoder();
        private static final FieldDescriptor text = FieldDescriptor.of(StringDecoder.decode("", ""));

        private DescriptorTagEncoder() {
        }

        public void encodeDescriptorTag(Context.ReportRoot.Descriptor.Tag object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(text, object.getText());
        }

        @Override
        public void encode(Context.ReportRoot.Descriptor.Tag object, ObjectEncoderContext ctx) throws IOException {
            encodeDescriptorTag(object, ctx);
        }
    }

    private static final class DescriptorEncoder implements ObjectEncoder<Context.ReportRoot.Descriptor> {
        static final DescriptorEncoder INSTANCE = new DescriptorEncoder();
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor value = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor tag = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor kind = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor label = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor note = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor hint = FieldDescriptor.of(StringDecoder.decode("", ""));

        private DescriptorEncoder() {
        }

        public void encodeDescriptor(Context.ReportRoot.Descriptor object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(name, object.getName());
            ctx.add(value, object.getValue());
            ctx.add(tag, object.getTag());
            ctx.add(kind, object.getKind());
            ctx.add(label, object.getLabel());
            ctx.add(note, object.getNote());
            ctx.add(hint, object.getHint());
        }

        @Override
        public void encode(Context.ReportRoot.Descriptor object, ObjectEncoderContext ctx) throws IOException {
            encodeDescriptor(object, ctx);
        }
    }

    private static final class ReportRootEncoder implements ObjectEncoder<Context.ReportRoot> {
        static final ReportRootEncoder INSTANCE = new ReportRootEncoder();
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor version = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor timestamp = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor owner = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor ratio = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor source = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor build = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor platform = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor device = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor host = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor status = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ReportRootEncoder() {
        }

        public void encodeReportRoot(Context.ReportRoot object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(name, object.getName());
            ctx.add(version, object.getVersion());
            ctx.add(timestamp, object.getTimestamp());
            ctx.add(owner, object.getOwner());
            ctx.add(ratio, object.getRatio());
            ctx.add(source, object.getSource());
            ctx.add(build, object.getBuild());
            ctx.add(platform, object.getPlatform());
            ctx.add(device, object.getDevice());
            ctx.add(host, object.getHost());
            ctx.add(status, object.getStatus());
        }

        @Override
        public void encode(Context.ReportRoot object, ObjectEncoderContext ctx) throws IOException {
            encodeReportRoot(object, ctx);
        }
    }

    private static final class SlotEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot> {
        static final SlotEncoder INSTANCE = new SlotEncoder();
        private static final FieldDescriptor key = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor items = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor extras = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor visible = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor weight = FieldDescriptor.of(StringDecoder.decode("", ""));

        private SlotEncoder() {
        }

        public void encodeSlot(Context.ReportRoot.Record.Slot object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(key, object.getKey());
            ctx.add(items, object.getItems());
            ctx.add(extras, object.getExtras());
            ctx.add(visible, object.getVisible());
            ctx.add(weight, object.getWeight());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot object, ObjectEncoderContext ctx) throws IOException {
            encodeSlot(object, ctx);
        }
    }

    private static final class KeyEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key> {
        static final KeyEncoder INSTANCE = new KeyEncoder();
        private static final FieldDescriptor optionalKey = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor origin = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor meta = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor policy = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor optionalTags = FieldDescriptor.of(StringDecoder.decode("", ""));

        private KeyEncoder() {
        }

        public void encodeKey(Context.ReportRoot.Record.Slot.Key object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(optionalKey, object.optionalKey());
            ctx.add(origin, object.origin());
            ctx.add(meta, object.meta());
            ctx.add(policy, object.policy());
            ctx.add(optionalTags, object.optionalTags());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key object, ObjectEncoderContext ctx) throws IOException {
            encodeKey(object, ctx);
        }
    }

    private static final class OriginEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Origin> {
        static final OriginEncoder INSTANCE = new OriginEncoder();
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor label = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor items = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor parent = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor count = FieldDescriptor.of(StringDecoder.decode("", ""));

        private OriginEncoder() {
        }

        public void encodeOrigin(Context.ReportRoot.Record.Slot.Key.Origin object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(name, object.name());
            ctx.add(label, object.label());
            ctx.add(items, object.items());
            ctx.add(parent, object.parent());
            ctx.add(count, object.count());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Origin object, ObjectEncoderContext ctx) throws IOException {
            encodeOrigin(object, ctx);
        }
    }

    private static final class RecordEncoder implements ObjectEncoder<Context.ReportRoot.Record> {
        static final RecordEncoder INSTANCE = new RecordEncoder();
        private static final FieldDescriptor stamp = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor title = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor slot = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor placement = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor anchor = FieldDescriptor.of(StringDecoder.decode("", ""));

        private RecordEncoder() {
        }

        public void encodeRecord(Context.ReportRoot.Record object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(stamp, object.getStamp());
            ctx.add(title, object.getTitle());
            ctx.add(slot, object.getSlot());
            ctx.add(placement, object.getPlacement());
            ctx.add(anchor, object.getAnchor());
        }

        @Override
        public void encode(Context.ReportRoot.Record object, ObjectEncoderContext ctx) throws IOException {
            encodeRecord(object, ctx);
        }
    }

    private static final class SettingsEncoder implements ObjectEncoder<Context.ReportRoot.Settings> {
        static final SettingsEncoder INSTANCE = new SettingsEncoder();
        private static final FieldDescriptor priority = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor host = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor port = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor timeout = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor interval = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor enabled = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor retries = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor mode = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor region = FieldDescriptor.of(StringDecoder.decode("", ""));

        private SettingsEncoder() {
        }

        public void encodeSettings(Context.ReportRoot.Settings object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(priority, object.getPriority());
            ctx.add(host, object.getHost());
            ctx.add(port, object.getPort());
            ctx.add(timeout, object.getTimeout());
            ctx.add(interval, object.getInterval());
            ctx.add(enabled, object.isEnabled());
            ctx.add(retries, object.getRetries());
            ctx.add(mode, object.getMode());
            ctx.add(region, object.getRegion());
        }

        @Override
        public void encode(Context.ReportRoot.Settings object, ObjectEncoderContext ctx) throws IOException {
            encodeSettings(object, ctx);
        }
    }

    private static final class ContextEncoder implements ObjectEncoder<Context> {
        static final ContextEncoder INSTANCE = new ContextEncoder();
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor version = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor sequence = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor platform = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor arch = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor locale = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor source = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor region = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ContextEncoder() {
        }

        public void encodeContext(Context object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(name, object.getName());
            ctx.add(version, object.getVersion());
            ctx.add(sequence, object.getSequence());
            ctx.add(platform, object.getPlatform());
            ctx.add(arch, object.getArch());
            ctx.add(locale, object.getLocale());
            ctx.add(source, object.getSource());
            ctx.add(region, object.getRegion());
        }

        @Override
        public void encode(Context object, ObjectEncoderContext ctx) throws IOException {
            encodeContext(object, ctx);
        }
    }

    private static final class ApplicationEncoder implements ObjectEncoder<Context.Application> {
        static final ApplicationEncoder INSTANCE = new ApplicationEncoder();
        private static final FieldDescriptor processId = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor packageName = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor launchCount = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor flags = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor startTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor duration = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor uptime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor label = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ApplicationEncoder() {
        }

        public void encodeApplication(Context.Application object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(processId, object.getProcessId());
            ctx.add(packageName, object.getPackageName());
            ctx.add(launchCount, object.getLaunchCount());
            ctx.add(flags, object.getFlags());
            ctx.add(startTime, object.getStartTime());
            ctx.add(duration, object.getDuration());
            ctx.add(uptime, object.getUptime());
            ctx.add(label, object.getLabel());
        }

        @Override
        public void encode(Context.Application object, ObjectEncoderContext ctx) throws IOException {
            encodeApplication(object, ctx);
        }
    }

    @Override
    public void configure(com.google.firebase.encoders.config.EncoderConfig<?> bld) {
        bld.registerEncoder(Context.class,
                ContextEncoder.INSTANCE);
        bld.registerEncoder(ContextImpl.class,
                ContextEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.class,
                ReportRootEncoder.INSTANCE);
        bld.registerEncoder(ReportRootImpl.class,
                ReportRootEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Descriptor.class,
                DescriptorEncoder.INSTANCE);
        bld.registerEncoder(DescriptorValue.class,
                DescriptorEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Descriptor.Tag.class,
                DescriptorTagEncoder.INSTANCE);
        bld.registerEncoder(TagImpl.class,
                DescriptorTagEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.AbstractTag.class,
                AbstractTagEncoder.INSTANCE);
        bld.registerEncoder(Tag.class,
                AbstractTagEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.AbstractRecord.class,
                AbstractRecordEncoder.INSTANCE);
        bld.registerEncoder(Record2.class,
                AbstractRecordEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Settings.class,
                SettingsEncoder.INSTANCE);
        bld.registerEncoder(SettingsImpl.class,
                SettingsEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.class,
                RecordEncoder.INSTANCE);
        bld.registerEncoder(RecordImpl.class,
                RecordEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.class,
                SlotEncoder.INSTANCE);
        bld.registerEncoder(SlotImpl.class,
                SlotEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.class,
                KeyEncoder.INSTANCE);
        bld.registerEncoder(Snapshot.class,
                KeyEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Entry.class,
                EntryEncoder.INSTANCE);
        bld.registerEncoder(KeyEntry.class,
                EntryEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction.class,
                TransactionEncoder.INSTANCE);
        bld.registerEncoder(Transaction.class,
                TransactionEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Origin.class,
                OriginEncoder.INSTANCE);
        bld.registerEncoder(Descriptor.class,
                OriginEncoder.INSTANCE);
        bld.registerEncoder(Context.Application.class,
                ApplicationEncoder.INSTANCE);
        bld.registerEncoder(ApplicationImpl.class,
                ApplicationEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Policy.class,
                PolicyEncoder.INSTANCE);
        bld.registerEncoder(Lookup.class,
                PolicyEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Tag.class,
                IntervalEncoder.INSTANCE);
        bld.registerEncoder(Interval.class,
                IntervalEncoder.INSTANCE);
        bld.registerEncoder(Context.Item.class,
                ItemEncoder.INSTANCE);
        bld.registerEncoder(ItemImpl.class,
                ItemEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.AbstractMeasurement.class,
                MeasurementEncoder.INSTANCE);
        bld.registerEncoder(Measurement.class,
                MeasurementEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.AbstractLabel.class,
                LabelEncoder.INSTANCE);
        bld.registerEncoder(Label.class,
                LabelEncoder.INSTANCE);
        bld.registerEncoder(Context.Pair.class,
                PairEncoder.INSTANCE);
        bld.registerEncoder(PairImpl.class,
                PairEncoder.INSTANCE);
        bld.registerEncoder(Context.Pair.KeyValue.class,
                KeyValueEncoder.INSTANCE);
        bld.registerEncoder(KeyValueImpl.class,
                KeyValueEncoder.INSTANCE);
    }

    private EncoderConfig() {
    }
}
