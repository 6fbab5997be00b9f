/*
 * Checks SignalCache eviction and expiry, SignalUtils.reportAsync and JsonPayload parsing.
 * Uploader stands in for su1 and keeps each map passed to e. Its latch opens on the first upload,
 * so await() returns the first report only. Each test sets its own flags and tearDown resets them.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Pair;

import ads.Flags;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.su1;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalCacheTest {
    private final Uploader uploader = new Uploader();

    @After
    public void tearDown() throws Exception {
        Flags.reset();
    }

    @Test
    public void evictedEntryIsUploadedAndTheRestCanBeTaken() throws Exception {
        // Under these flag values, adding the second entry is expected to upload a report for the
        // first, carrying the session map's entries, while b stays in the cache.
        Flags.set(cz.Y5, 1, cz.Z5, 3600000L, cz.e6, true);
        SignalCache cache = (SignalCache) new SignalCacheFactory(() -> uploader).a();
        iu1 session = new iu1();
        session.a().put("session", "s1");
        cache.addEntry("a", "1", session);
        cache.addEntry("b", "2", session);
        Map report = uploader.await();
        assertEquals("a", report.get(""));
        assertEquals("s1", report.get("session"));
        // popEntry gives the stored value once and removes it, so a second pop of b gives null.
        assertEquals("2", cache.popEntry("b", new iu1()));
        assertNull(cache.popEntry("b", new iu1()));
    }

    @Test
    public void expiredEntryIsUploaded() throws Exception {
        Flags.set(cz.Y5, 10, cz.Z5, 0L, cz.e6, true);
        SignalCache cache = new SignalCache(uploader);
        cache.addEntry("old", "1", new iu1());
        // The 5 ms sleep makes the two entries' times differ; with Z5 at 0, the older entry is
        // expected to be reported once the newer one is added.
        Thread.sleep(5);
        cache.addEntry("new", "2", new iu1());
        assertEquals("old", uploader.await().get(""));
    }

    @Test
    public void reportIsUploadedWithItsValues() throws Exception {
        Flags.set(cz.a6, true);
        // Each key/value pair given after the event name is expected as its own entry in the
        // uploaded map.
        SignalUtils.reportAsync(uploader, null, "event", new Pair<>("k", "v"));
        Map report = uploader.await();
        assertEquals("event", report.get(""));
        assertEquals("v", report.get("k"));
    }

    @Test
    public void queryInfoJsonIsReadToItsEnd() throws Exception {
        // the names it looks for are hidden (empty) strings: every value is skipped
        JsonReader reader = new JsonReader(new StringReader("{\"token\":\"t\",\"extras\":{\"a\":\"b\"}}"));
        JsonPayload payload = new JsonPayload(reader);
        assertEquals("", payload.token);
        assertTrue(payload.extras.isEmpty());
        // END_DOCUMENT shows the parser consumed the nested extras object too, not just the
        // top-level names.
        assertEquals(JsonToken.END_DOCUMENT, reader.peek());
    }

    private static final class Uploader extends su1 {
        private final List<Map> reports = new ArrayList<>();
        private final CountDownLatch uploaded = new CountDownLatch(1);

        /**
         * Uploads can come from another thread, so e and first() lock the same Uploader.
         */
        @Override
        public synchronized void e(Map report) {
            reports.add(report);
            uploaded.countDown();
        }

        synchronized Map first() {
            return reports.get(0);
        }

        Map await() throws InterruptedException {
            assertTrue(uploaded.await(120, TimeUnit.SECONDS));
            return first();
        }
    }
}
