package sequences;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SequencesKt extends SequencesKt___SequencesKt {
    public static Iterable asIterable(Sequence sequence) {
        return SequencesKt___SequencesKt.asIterable(sequence);
    }

    public static Sequence asSequence(Iterator it) {
        return SequencesKt__SequencesKt.asSequence(it);
    }

    public static Sequence b(Sequence sequence) {
        return SequencesKt__SequencesKt.b(sequence);
    }

    public static Sequence emptySequence() {
        return SequencesKt__SequencesKt.emptySequence();
    }

    public static Sequence j(Sequence sequence) {
        return SequencesKt___SequencesKt.j(sequence);
    }

    public static Sequence h(Sequence sequence, int i) {
        return SequencesKt___SequencesKt.h(sequence, i);
    }

    public static Object p(Sequence sequence) {
        return SequencesKt___SequencesKt.p(sequence);
    }

    public static List r(Sequence sequence) {
        return SequencesKt___SequencesKt.r(sequence);
    }

    public static String joinToString$default(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object handler) {
        return SequencesKt___SequencesKt.joinToString$default(sequence, separator, prefix, postfix, limit, truncated, transform, mask, handler);
    }

    public static Sequence n(Sequence sequence, Function1 predicate) {
        return SequencesKt___SequencesKt.n(sequence, predicate);
    }

    public static Sequence o(Sequence sequence, Sequence elements) {
        return SequencesKt___SequencesKt.o(sequence, elements);
    }
}
