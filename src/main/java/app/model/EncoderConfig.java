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

    private static final class FlagEncoder implements ObjectEncoder<Context.ReportRoot.Record.AbstractLabel> {
        static final FlagEncoder INSTANCE = new FlagEncoder();
        private static final FieldDescriptor flag = FieldDescriptor.of(StringDecoder.decode("", ""));

        private FlagEncoder() {
        }

        public void encodeFlag(Context.ReportRoot.Record.AbstractLabel object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(flag, object.getLabel());
        }

        @Override
        public void encode(Context.ReportRoot.Record.AbstractLabel object, ObjectEncoderContext ctx) throws IOException {
            encodeFlag(object, ctx);
        }
    }

    private static final class ThreadEncoder implements ObjectEncoder<Context.ReportRoot.Record.AbstractMeasurement> {
        static final ThreadEncoder INSTANCE = new ThreadEncoder();
        private static final FieldDescriptor id = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor importance = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor address = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor offset = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor size = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ThreadEncoder() {
        }

        public void encodeThread(Context.ReportRoot.Record.AbstractMeasurement object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(id, object.getValue());
            ctx.add(name, object.getCount());
            ctx.add(importance, object.isActive());
            ctx.add(address, object.getLevel());
            ctx.add(offset, object.getStartTime());
            ctx.add(size, object.getEndTime());
        }

        @Override
        public void encode(Context.ReportRoot.Record.AbstractMeasurement object, ObjectEncoderContext ctx) throws IOException {
            encodeThread(object, ctx);
        }
    }

    private static final class ReportEncoder implements ObjectEncoder<Context.Item> {
        static final ReportEncoder INSTANCE = new ReportEncoder();
        private static final FieldDescriptor key = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor value = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ReportEncoder() {
        }

        public void encodeReport(Context.Item object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(key, object.getKey());
            ctx.add(value, object.getValue());
        }

        @Override
        public void encode(Context.Item object, ObjectEncoderContext ctx) throws IOException {
            encodeReport(object, ctx);
        }
    }

    private static final class FrameEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Tag> {
        static final FrameEncoder INSTANCE = new FrameEncoder();
        private static final FieldDescriptor pc = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor symbol = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor file = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor line = FieldDescriptor.of(StringDecoder.decode("", ""));

        private FrameEncoder() {
        }

        public void encodeFrame(Context.ReportRoot.Record.Slot.Key.Tag object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(pc, object.startMillis());
            ctx.add(symbol, object.endMillis());
            ctx.add(file, object.name());
            ctx.add(line, object.label());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Tag object, ObjectEncoderContext ctx) throws IOException {
            encodeFrame(object, ctx);
        }
    }

    private static final class SymbolEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Policy> {
        static final SymbolEncoder INSTANCE = new SymbolEncoder();
        private static final FieldDescriptor baseAddress = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor size = FieldDescriptor.of(StringDecoder.decode("", ""));

        private SymbolEncoder() {
        }

        public void encodeSymbol(Context.ReportRoot.Record.Slot.Key.Policy object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(baseAddress, object.scope());
            ctx.add(name, object.qualifier());
            ctx.add(size, object.timeoutMillis());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Policy object, ObjectEncoderContext ctx) throws IOException {
            encodeSymbol(object, ctx);
        }
    }

    private static final class ExceptionEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Entry> {
        static final ExceptionEncoder INSTANCE = new ExceptionEncoder();
        private static final FieldDescriptor type = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor depth = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor message = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ExceptionEncoder() {
        }

        public void encodeException(Context.ReportRoot.Record.Slot.Key.Entry object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(type, object.tag());
            ctx.add(depth, object.revision());
            ctx.add(message, object.entries());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Entry object, ObjectEncoderContext ctx) throws IOException {
            encodeException(object, ctx);
        }
    }

    private static final class SignalEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction> {
        static final SignalEncoder INSTANCE = new SignalEncoder();
        private static final FieldDescriptor startTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor description = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor endTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor priority = FieldDescriptor.of(StringDecoder.decode("", ""));

        private SignalEncoder() {
        }

        public void encodeSignal(Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(startTime, object.getStartTime());
            ctx.add(name, object.getName());
            ctx.add(description, object.getDescription());
            ctx.add(endTime, object.getEndTime());
            ctx.add(priority, object.getPriority());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction object, ObjectEncoderContext ctx) throws IOException {
            encodeSignal(object, ctx);
        }
    }

    private static final class ResultEncoder implements ObjectEncoder<Context.ReportRoot.AbstractRecord> {
        static final ResultEncoder INSTANCE = new ResultEncoder();
        private static final FieldDescriptor code = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor message = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor detail = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor score = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ResultEncoder() {
        }

        public void encodeResult(Context.ReportRoot.AbstractRecord object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(code, object.getCode());
            ctx.add(message, object.getTitle());
            ctx.add(detail, object.getUrl());
            ctx.add(score, object.isEnabled());
        }

        @Override
        public void encode(Context.ReportRoot.AbstractRecord object, ObjectEncoderContext ctx) throws IOException {
            encodeResult(object, ctx);
        }
    }

    private static final class ThreadFrameEncoder implements ObjectEncoder<Context.ReportRoot.AbstractTag> {
        static final ThreadFrameEncoder INSTANCE = new ThreadFrameEncoder();
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));

        private ThreadFrameEncoder() {
        }

        public void encodeThreadFrame(Context.ReportRoot.AbstractTag object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(name, object.getToken());
        }

        @Override
        public void encode(Context.ReportRoot.AbstractTag object, ObjectEncoderContext ctx) throws IOException {
            encodeThreadFrame(object, ctx);
        }
    }

    private static final class TokenEncoder implements ObjectEncoder<Context.ReportRoot.Descriptor.Tag> {
        static final TokenEncoder INSTANCE = new TokenEncoder();
        private static final FieldDescriptor token = FieldDescriptor.of(StringDecoder.decode("", ""));

        private TokenEncoder() {
        }

        public void encodeToken(Context.ReportRoot.Descriptor.Tag object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(token, object.getText());
        }

        @Override
        public void encode(Context.ReportRoot.Descriptor.Tag object, ObjectEncoderContext ctx) throws IOException {
            encodeToken(object, ctx);
        }
    }

    private static final class OsEncoder implements ObjectEncoder<Context.ReportRoot.Descriptor> {
        static final OsEncoder INSTANCE = new OsEncoder();
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor release = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor version = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor arch = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor build = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor kernel = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor hostname = FieldDescriptor.of(StringDecoder.decode("", ""));

        private OsEncoder() {
        }

        public void encodeOs(Context.ReportRoot.Descriptor object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(name, object.getName());
            ctx.add(release, object.getValue());
            ctx.add(version, object.getTag());
            ctx.add(arch, object.getKind());
            ctx.add(build, object.getLabel());
            ctx.add(kernel, object.getNote());
            ctx.add(hostname, object.getHint());
        }

        @Override
        public void encode(Context.ReportRoot.Descriptor object, ObjectEncoderContext ctx) throws IOException {
            encodeOs(object, ctx);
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

    private static final class DeviceEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot> {
        static final DeviceEncoder INSTANCE = new DeviceEncoder();
        private static final FieldDescriptor model = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor manufacturer = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor osVersion = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor locale = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor ramMb = FieldDescriptor.of(StringDecoder.decode("", ""));

        private DeviceEncoder() {
        }

        public void encodeDevice(Context.ReportRoot.Record.Slot object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(model, object.getKey());
            ctx.add(manufacturer, object.getItems());
            ctx.add(osVersion, object.getExtras());
            ctx.add(locale, object.getVisible());
            ctx.add(ramMb, object.getWeight());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot object, ObjectEncoderContext ctx) throws IOException {
            encodeDevice(object, ctx);
        }
    }

    private static final class EventEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key> {
        static final EventEncoder INSTANCE = new EventEncoder();
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor type = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor category = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor message = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor details = FieldDescriptor.of(StringDecoder.decode("", ""));

        private EventEncoder() {
        }

        public void encodeEvent(Context.ReportRoot.Record.Slot.Key object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(name, object.optionalKey());
            ctx.add(type, object.origin());
            ctx.add(category, object.meta());
            ctx.add(message, object.policy());
            ctx.add(details, object.optionalTags());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key object, ObjectEncoderContext ctx) throws IOException {
            encodeEvent(object, ctx);
        }
    }

    private static final class BinaryImageEncoder implements ObjectEncoder<Context.ReportRoot.Record.Slot.Key.Origin> {
        static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
        private static final FieldDescriptor uuid = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor path = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor name = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor version = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor loadAddress = FieldDescriptor.of(StringDecoder.decode("", ""));

        private BinaryImageEncoder() {
        }

        public void encodeBinaryImage(Context.ReportRoot.Record.Slot.Key.Origin object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(uuid, object.name());
            ctx.add(path, object.label());
            ctx.add(name, object.items());
            ctx.add(version, object.parent());
            ctx.add(loadAddress, object.count());
        }

        @Override
        public void encode(Context.ReportRoot.Record.Slot.Key.Origin object, ObjectEncoderContext ctx) throws IOException {
            encodeBinaryImage(object, ctx);
        }
    }

    private static final class SessionEncoder implements ObjectEncoder<Context.ReportRoot.Record> {
        static final SessionEncoder INSTANCE = new SessionEncoder();
        private static final FieldDescriptor timestamp = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor sessionId = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor userId = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor deviceId = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor platform = FieldDescriptor.of(StringDecoder.decode("", ""));

        private SessionEncoder() {
        }

        public void encodeSession(Context.ReportRoot.Record object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(timestamp, object.getStamp());
            ctx.add(sessionId, object.getTitle());
            ctx.add(userId, object.getSlot());
            ctx.add(deviceId, object.getPlacement());
            ctx.add(platform, object.getAnchor());
        }

        @Override
        public void encode(Context.ReportRoot.Record object, ObjectEncoderContext ctx) throws IOException {
            encodeSession(object, ctx);
        }
    }

    private static final class LogEncoder implements ObjectEncoder<Context.ReportRoot.Settings> {
        static final LogEncoder INSTANCE = new LogEncoder();
        private static final FieldDescriptor level = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor tag = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor count = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor startTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor endTime = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor ratio = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor retries = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor message = FieldDescriptor.of(StringDecoder.decode("", ""));
        private static final FieldDescriptor threadName = FieldDescriptor.of(StringDecoder.decode("", ""));

        private LogEncoder() {
        }

        public void encodeLog(Context.ReportRoot.Settings object, ObjectEncoderContext ctx) throws IOException {
            ctx.add(level, object.getPriority());
            ctx.add(tag, object.getHost());
            ctx.add(count, object.getPort());
            ctx.add(startTime, object.getTimeout());
            ctx.add(endTime, object.getInterval());
            ctx.add(ratio, object.isEnabled());
            ctx.add(retries, object.getRetries());
            ctx.add(message, object.getMode());
            ctx.add(threadName, object.getRegion());
        }

        @Override
        public void encode(Context.ReportRoot.Settings object, ObjectEncoderContext ctx) throws IOException {
            encodeLog(object, ctx);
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
                OsEncoder.INSTANCE);
        bld.registerEncoder(DescriptorValue.class,
                OsEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Descriptor.Tag.class,
                TokenEncoder.INSTANCE);
        bld.registerEncoder(TagImpl.class,
                TokenEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.AbstractTag.class,
                ThreadFrameEncoder.INSTANCE);
        bld.registerEncoder(Tag.class,
                ThreadFrameEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.AbstractRecord.class,
                ResultEncoder.INSTANCE);
        bld.registerEncoder(Record2.class,
                ResultEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Settings.class,
                LogEncoder.INSTANCE);
        bld.registerEncoder(SettingsImpl.class,
                LogEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.class,
                SessionEncoder.INSTANCE);
        bld.registerEncoder(RecordImpl.class,
                SessionEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.class,
                DeviceEncoder.INSTANCE);
        bld.registerEncoder(SlotImpl.class,
                DeviceEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.class,
                EventEncoder.INSTANCE);
        bld.registerEncoder(Snapshot.class,
                EventEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Entry.class,
                ExceptionEncoder.INSTANCE);
        bld.registerEncoder(KeyEntry.class,
                ExceptionEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction.class,
                SignalEncoder.INSTANCE);
        bld.registerEncoder(Transaction.class,
                SignalEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Origin.class,
                BinaryImageEncoder.INSTANCE);
        bld.registerEncoder(Descriptor.class,
                BinaryImageEncoder.INSTANCE);
        bld.registerEncoder(Context.Application.class,
                ApplicationEncoder.INSTANCE);
        bld.registerEncoder(ApplicationImpl.class,
                ApplicationEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Policy.class,
                SymbolEncoder.INSTANCE);
        bld.registerEncoder(Lookup.class,
                SymbolEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.Slot.Key.Tag.class,
                FrameEncoder.INSTANCE);
        bld.registerEncoder(Interval.class,
                FrameEncoder.INSTANCE);
        bld.registerEncoder(Context.Item.class,
                ReportEncoder.INSTANCE);
        bld.registerEncoder(ItemImpl.class,
                ReportEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.AbstractMeasurement.class,
                ThreadEncoder.INSTANCE);
        bld.registerEncoder(Measurement.class,
                ThreadEncoder.INSTANCE);
        bld.registerEncoder(Context.ReportRoot.Record.AbstractLabel.class,
                FlagEncoder.INSTANCE);
        bld.registerEncoder(Label.class,
                FlagEncoder.INSTANCE);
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
