/*
 * Tests for a nested report model built with builders and encoded to JSON by a configured encoder.
 * One test checks value equality and hash codes, toBuilder round trips, and that a missing
 * required value makes build() fail. The other builds a report that fills every nested role and
 * compares its encoding with a string assembled by obj. The expected text lists values in field
 * order, so the comparison checks order, nesting and values.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.model.Context.ReportRoot.Record.Slot.Key.Entry.AbstractTransaction;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReportTest {

  /**
   * Times 7 and 9, priority 4 and the file name are fixed, so two frames with the same name must
   * be equal.
   */
  private static AbstractTransaction frame(String name) {
    return new Transaction.TransactionBuilder().setStartTime(7).setName(name).setDescription("A.java")
        .setEndTime(9).setPriority(4).build();
  }

  @Test
  public void buildersMakeEqualValuesAndReportMissingFields() {
    AbstractTransaction frame = frame("run");
    assertEquals(frame("run"), frame);
    assertEquals(frame("run").hashCode(), frame.hashCode());
    assertNotEquals(frame("other"), frame);
    // toString joins the field values in order with no separators: 7, run, A.java, 9 and 4.
    assertEquals("7runA.java94", frame.toString());

    Context.ReportRoot.Record.Slot slot = new SlotImpl.SlotImplBuilder().setKey(new Snapshot.SnapshotBuilder()
        .policy(new Lookup.LookupBuilder().scope("s").qualifier("q").timeoutMillis(1).build())
        .optionalTags(ItemList.from()).build()).setWeight(1).build();
    // toBuilder carries every field over, so an unchanged rebuild is equal; changing only the
    // weight breaks equality.
    assertEquals(slot, slot.toBuilder().build());
    assertNotEquals(slot, slot.toBuilder().setWeight(2).build());

    // The names of missing fields are hidden (empty) strings, so the list of them stays empty and build() fails
    // on the missing value itself.
    assertThrows(NullPointerException.class, () -> new Interval.IntervalBuilder().name("libc.so").build());
  }

  /**
   * Builds object text with single quotes that are later swapped for double quotes. Values go
   * inside braces, each behind the same key text. For example, obj(1, "'a'") gives {'':1,'':'a'}.
   */
  private static String obj(Object... values) {
    StringBuilder json = new StringBuilder("{");
    for (Object value : values) {
      // Once anything follows the opening brace, length exceeds 1, so a comma precedes every value
      // but the first.
      json.append(json.length() > 1 ? "," : "").append("'':").append(value);
    }
    return json.append("}").toString();
  }

  @Test
  public void encodesEveryRoleOfAReport() {
    AbstractTransaction frame = frame("run");
    Context.ReportRoot.Record.Slot.Key execution = new Snapshot.SnapshotBuilder()
        .optionalKey(ItemList.from(new KeyEntry.KeyEntryBuilder().tag("main").revision(4).entries(ItemList.from(frame)).build()))
        .origin(new Descriptor.DescriptorBuilder().name("NPE").label("boom").items(ItemList.from(frame)).count(0).build())
        .meta(new ApplicationImpl(12, "com.app", 1, 100, 2048, 4096, 500, "trace"))
        .policy(new Lookup.LookupBuilder().scope("SIGSEGV").qualifier("SEGV").timeoutMillis(3).build())
        .optionalTags(ItemList.from(new Interval.IntervalBuilder().startMillis(4096).endMillis(512).name("libc.so").label("b1").build()))
        .build();
    Context.ReportRoot.Record event = new RecordImpl.RecordImplBuilder().setStamp(300).setTitle("crash")
        .setSlot(new SlotImpl.SlotImplBuilder().setKey(execution).setItems(ItemList.from(new ItemImpl("k", "v")))
            .setVisible(true).setWeight(1).build())
        .setPlacement(new Measurement.MeasurementBuilder().setValue(0.8).setCount(3).setActive(true).setLevel(1)
            .setStartTime(100).setEndTime(200).build())
        .setAnchor(new Label.LabelBuilder().setLabel("log line").build())
        .build();
    Context.ReportRoot session = new ReportRootImpl("gen", "s-1", 100, "200", 0.5,
        new DescriptorValue.DescriptorValueBuilder().setName("com.app").setValue("1.0").setTag("10")
            .setKind(new TagImpl("org")).setLabel("uuid").setNote("unity").setHint("2021").build(),
        new Tag.TagBuilder().setToken("user-1").build(),
        new Record2.RecordBuilder().setCode(3).setTitle("14").setUrl("UP1A").setEnabled(true).build(),
        new SettingsImpl.SettingsImplBuilder().setPriority(1).setHost("arm").setPort(8).setTimeout(4096)
            .setInterval(1024).setEnabled(false).setRetries(5).setMode("Pixel").setRegion("Google").build(),
        ItemList.from(event), 2);
    Context report = new ContextImpl("sdk", "app-id", 3, "android", "arm64", "en", session,
        new PairImpl(ItemList.from(new KeyValueImpl("f.txt", "data")), "org-1"));

    // configureWith applies EncoderConfig.INSTANCE, which tells the builder how each model type is
    // written.
    String json = new JsonDataEncoderBuilder().configureWith(EncoderConfig.INSTANCE).build().encode(report);

    String frameJson = obj(7, "'run'", "'A.java'", 9, 4);
    String executionJson = obj(
        "[" + obj("'main'", 4, "[" + frameJson + "]") + "]",
        obj("'NPE'", "'boom'", "[" + frameJson + "]", "null", 0),
        obj(12, "'com.app'", 1, 100, 2048, 4096, 500, "'trace'"),
        obj("'SIGSEGV'", "'SEGV'", 3),
        "[" + obj(4096, 512, "'libc.so'", "'b1'") + "]");
    String eventJson = obj(300, "'crash'",
        obj(executionJson, "[" + obj("'k'", "'v'") + "]", "null", true, 1),
        obj(0.8, 3, true, 1, 100, 200),
        obj("'log line'"));
    String sessionJson = obj("'gen'", "'s-1'", 100, "'200'", 0.5,
        obj("'com.app'", "'1.0'", "'10'", obj("'org'"), "'uuid'", "'unity'", "'2021'"),
        obj("'user-1'"),
        obj(3, "'14'", "'UP1A'", true),
        obj(1, "'arm'", 8, 4096, 1024, false, 5, "'Pixel'", "'Google'"),
        "[" + eventJson + "]", 2);
    String expected = obj("'sdk'", "'app-id'", 3, "'android'", "'arm64'", "'en'", sessionJson,
        obj("[" + obj("'f.txt'", "'data'") + "]", "'org-1'"));
    // Swapping the single quotes for double quotes gives the exact JSON the encoder must produce.
    assertEquals(expected.replace('\'', '"'), json);
  }
}
