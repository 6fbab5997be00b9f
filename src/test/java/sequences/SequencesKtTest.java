/*
 * Runs the SequencesKt helpers from Java on Kotlin Sequence objects. It covers dropping nulls and
 * odd values, take and plus on a once-only sequence, firstOrNull on full and empty sequences,
 * turning a sequence back into an Iterable, and joinToString through its $default bridge.
 */
package sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import kotlin.sequences.Sequence;
import org.junit.Test;

public class SequencesKtTest {

  @Test
  public void functionsWorkOverKotlinSequences() {
    Sequence numbers = SequencesKt.asSequence(Arrays.asList(1, null, 2, 3, 4).iterator());
    // filterNotNull drops the null and the filter keeps even values, so 1, 2, 3, 4 becomes 2, 4.
    assertEquals(Arrays.asList(2, 4), SequencesKt.toList(SequencesKt.filter(SequencesKt.filterNotNull(numbers),
        n -> ((Integer) n) % 2 == 0)));
    // constrainOnce allows a single iteration, and toList walks the chain only once: take stops
    // after 1 and 2, then plus appends 9.
    Sequence one = SequencesKt.constrainOnce(SequencesKt.asSequence(Arrays.asList(1, 2, 3).iterator()));
    assertEquals(Arrays.asList(1, 2, 9), SequencesKt.toList(SequencesKt.plus(SequencesKt.take(one, 2),
        SequencesKt.asSequence(Arrays.asList(9).iterator()))));
    assertEquals("a", SequencesKt.firstOrNull(SequencesKt.asSequence(Arrays.asList("a", "b").iterator())));
    assertNull(SequencesKt.firstOrNull(SequencesKt.emptySequence()));
    assertEquals(Arrays.asList("x"), iterate(SequencesKt.asIterable(SequencesKt.asSequence(Arrays.asList("x").iterator()))));

    Sequence words = SequencesKt.asSequence(Arrays.asList("a", "b", "c").iterator());
    // mask bits pick the defaults: all of them give ", " with no prefix/postfix/limit
    assertEquals("a, b, c", SequencesKt.joinToString$default(SequencesKt.constrainOnce(words), null, null, null, 0, null, null, 63, null));
    Sequence more = SequencesKt.asSequence(Arrays.asList("a", "b", "c").iterator());
    // Mask 32 sets bit 5 alone, so only transform takes its default; limit 2 emits a and b, then
    // the separator and the truncated "~" stand in for c, giving [a-b-~].
    assertEquals("[a-b-~]", SequencesKt.joinToString$default(more, "-", "[", "]", 2, "~", null, 32, null));
  }

  private static java.util.List<Object> iterate(Iterable iterable) {
    java.util.List<Object> out = new java.util.ArrayList<>();
    for (Object o : iterable) {
      out.add(o);
    }
    return out;
  }
}
