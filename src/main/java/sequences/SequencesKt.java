/*
 * Gives Java callers static methods that forward to the matching functions in kotlin.sequences,
 * with raw types. Most forwarders pass their arguments through unchanged. joinToString$default
 * instead fills in Kotlin's default arguments from a bit mask. Results keep Kotlin's lazy
 * semantics: filter, take and plus build new sequences without iterating, while toList and
 * firstOrNull consume the source.
 */
package sequences;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequencesKt {
    public static Iterable asIterable(Sequence sequence) {
        return kotlin.sequences.SequencesKt.asIterable(sequence);
    }

    public static Sequence asSequence(Iterator it) {
        return kotlin.sequences.SequencesKt.asSequence(it);
    }

    /**
     * A second iteration of the returned sequence throws IllegalStateException.
     */
    public static Sequence constrainOnce(Sequence sequence) {
        return kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    public static Sequence emptySequence() {
        return kotlin.sequences.SequencesKt.emptySequence();
    }

    public static Sequence filterNotNull(Sequence sequence) {
        return kotlin.sequences.SequencesKt.filterNotNull(sequence);
    }

    /**
     * A negative count throws IllegalArgumentException; a count of zero gives an empty sequence.
     */
    public static Sequence take(Sequence sequence, int i) {
        return kotlin.sequences.SequencesKt.take(sequence, i);
    }

    /**
     * Returns null both for an empty sequence and for one whose first element is null.
     */
    public static Object firstOrNull(Sequence sequence) {
        return kotlin.sequences.SequencesKt.firstOrNull(sequence);
    }

    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /**
     * Each mask bit replaces one argument with its default: 1 separator ", ", 2 prefix "", 4
     * postfix "", 8 limit -1 (no limit), 16 truncated "...", 32 transform null. So mask 6 keeps
     * the given separator but uses empty prefix and postfix. handler is ignored.
     */
    public static String joinToString$default(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object handler) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }

    /**
     * Elements of the second sequence come after all elements of the first.
     */
    public static Sequence plus(Sequence sequence, Sequence elements) {
        return kotlin.sequences.SequencesKt.plus(sequence, elements);
    }
}
