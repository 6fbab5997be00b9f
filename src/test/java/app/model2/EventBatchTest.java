/*
 * Tests the batch encoder, which writes each record's fields in order and drops those left null,
 * and JsonId.parseValue, which reads one value from a JSON object.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBatchTest {

  @Test
  public void encodesABatchLeavingOutNullValues() {
    EventRecord first = new AutoEventRecord.Builder().setStartTime(1).setEndTime(2)
        .setSource(new AutoPairValue.Builder().build()).setCount(5).setTags(Collections.emptyList()).build();
    // The second record sets no source, count or tags, so those keys are left out. The first
    // record's empty source and empty tag list still appear, as {} and [].
    EventRecord second = new AutoEventRecord.Builder().setStartTime(3).setEndTime(4).setLabel("x").build();

    String json = ItemList.createEncoder().encode(ItemList.of(Arrays.asList(first, second)));

    assertEquals("{\"items\":[{\"startTime\":1,\"endTime\":2,\"source\":{},\"count\":5,\"tags\":[]},"
        + "{\"startTime\":3,\"endTime\":4,\"label\":\"x\"}]}", json);
  }

  @Test
  public void readsTheFirstMatchingKeyAsStringOrNumber() throws IOException {
    // The nested object is skipped and the first matching key wins. Its string "42" is read as the
    // number 42, and the later 7 is ignored.
    assertEquals(42, JsonId.parseValue(new StringReader("{\"a\":{\"b\":1},\"\":\"42\",\"\":7}")).getValue());
    // A plain number under the matching key is taken as is.
    assertEquals(7, JsonId.parseValue(new StringReader("{\"a\":1,\"\":7}")).getValue());
    // An object with no matching key throws IOException instead of returning a default.
    assertThrows(IOException.class, () -> JsonId.parseValue(new StringReader("{\"a\":1}")));
  }
}
