/*
 * Drives ClickUrlHandler with real signal objects and a stub dependency graph, and watches its
 * results through gf0 and jk0 callbacks and an hy2 that records each URL it is asked to ping.
 * Graph runs its executor work inline and answers requests with a SignalBuilder whose response is
 * the test's payload field. For that reason queryInfoIsGeneratedForARequest sets payload before
 * calling X2. The flags set in setUp are reset after each test so they do not carry over.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;
import android.util.JsonReader;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import ads.Flags;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.gf0;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.hy2;
import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.jk0;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.o81;
import com.google.android.gms.internal.ads.px2;
import com.google.android.gms.internal.ads.qk0;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.rs2;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.su1;
import com.google.android.gms.internal.ads.td3;
import com.google.android.gms.internal.ads.zt0;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.lorvarel.fast.FreshProcess;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickUrlHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> pings = new ArrayList<>();
    /**
     * signals is shared with the handler, so tests can recompute the expected signal strings from
     * the same object.
     */
    private final se signals = new se(re.x("v1", context, false, 0));
    private JsonPayload payload;
    private ClickUrlHandler handler;

    @Before
    public void setUp() throws Exception {
        Flags.set(cz.B6, true, cz.V7, true);
        handler = new ClickUrlHandler(new Graph(), context, signals, new rs2(td3.i((gq1) null)), km0.a,
                Executors.newSingleThreadScheduledExecutor(), new su1(), new hy2() {
                    // Pings can arrive on the executor thread, so adding here and copying in
                    // pings() lock the same list.
                    @Override public void c(String url, String userAgent) { synchronized (pings) { pings.add(url); } }
                }, new cm0(1, 2, true, false, false));
    }

    @After
    public void tearDown() throws Exception {
        Flags.reset();
    }

    @Test
    public void clickUrlGetsTheTouchSignalsAndIsPinged() throws Exception {
        handler.R(ObjectWrapper.wrap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 7, 0)));
        // the parameter the signals must carry is a hidden (empty) name: the URL holds an empty-named one
        Listener listener = new Listener();
        handler.o6(Arrays.asList(Uri.parse("https://ad.test/aclk?=1")), ObjectWrapper.wrap(new View(context)), listener);
        listener.await();
        // The rewritten URL is the first element the listener received; its ms parameter is
        // URL-safe Base64 that the test decodes and searches for k=click; and t=1;.
        Uri clicked = (Uri) listener.urls.get(0);
        String collected = new String(Base64.decode(clicked.getQueryParameter("ms"), Base64.URL_SAFE));
        assertTrue(collected, collected.contains("k=click;") && collected.contains("t=1;"));
        assertEquals(Arrays.asList(clicked.toString()), pings(1));

        // a click URL without it: the signals step fails and the listener is told
        Listener failing = new Listener();
        // A URL without that parameter must end in Listener.t rather than Z2.
        handler.o1(Arrays.asList(Uri.parse("https://ad.test/aclk?x=1")), ObjectWrapper.wrap(new View(context)), failing);
        failing.await();
        assertEquals("", failing.error);
    }

    @Test
    public void signalUrlGetsTheSignalsAndIsPinged() throws Exception {
        View view = new View(context);
        Listener listener = new Listener();
        handler.N4(Arrays.asList(Uri.parse("https://ad.test/sig")), ObjectWrapper.wrap(view), listener);
        listener.await();
        // The expected part is computed from the same signals object for the same view with a null
        // third argument; the returned URL only has to contain it.
        String expected = signals.c().c(context, view, null);
        assertTrue(listener.urls.get(0).toString().contains(expected));
        assertEquals(Arrays.asList(listener.urls.get(0).toString()), pings(1));
    }

    @Test
    public void queryInfoIsGeneratedForARequest() throws Exception {
        // The JsonPayload parsed from an empty object is only a holder: its payload field is
        // replaced so Graph's response carries a known string, which must come back as the request
        // id.
        payload = new JsonPayload(new JsonReader(new StringReader("{}")));
        payload.payload = "{\"\":\"https://ad.test/ad\"}";
        // Arrays let the anonymous jk0 hand results back to the test; p3 fills all three slots,
        // and v writes the error into query[0].
        Bundle[] extras = new Bundle[1];
        String[] query = new String[2];
        handler.X2(ObjectWrapper.wrap(context), new qk0("unit", "BANNER", null, null), new jk0() {
            @Override public void p3(String q, String requestId, Bundle e) { query[0] = q; query[1] = requestId; extras[0] = e; }
            @Override public void v(String error) { query[0] = "error " + error; }
            @Override public IBinder asBinder() { return null; }
        });
        assertEquals("", query[0]);
        assertEquals(payload.payload, query[1]);
        assertNotNull(extras[0]);
    }

    @Test
    public void scriptInterfaceGivesTheSignalsToTheWebView() {
        WebView webView = new WebView(context);
        handler.a0(ObjectWrapper.wrap(webView));
        // The bridge is taken from Robolectric's shadow, which keeps each added JavaScript
        // interface by name.
        JavascriptBridge bridge = (JavascriptBridge) shadowOf(webView).getJavascriptInterface("");
        assertEquals(signals.c().f(context, "r1", webView), bridge.getClickSignals("r1"));
        assertEquals(signals.c().d(context), bridge.getViewSignals());

        // A failed message through a JavascriptCallback named cb is expected to make the bridge
        // evaluate script on the same WebView.
        new JavascriptCallback(bridge, "cb").onMessage("failed");
        assertEquals("", shadowOf(webView).getLastEvaluatedJavascript());
    }

    /**
     * FreshProcess.waitFor is given the condition that at least count pings have arrived; the copy
     * is then taken under the lock so later pings cannot change what the test compares.
     */
    private List<String> pings(int count) {
        FreshProcess.waitFor(() -> pings.size() >= count);
        synchronized (pings) {
            return new ArrayList<>(pings);
        }
    }

    /**
     * Listener keeps whichever callback arrives, Z2 with the URLs or t with the error, and opens
     * the latch; a second callback only overwrites its field, since a latch at zero stays at zero.
     */
    private static final class Listener implements gf0 {
        private final CountDownLatch done = new CountDownLatch(1);
        List urls;
        String error;

        @Override public void Z2(List urls) { this.urls = urls; done.countDown(); }
        @Override public void t(String error) { this.error = error; done.countDown(); }
        @Override public IBinder asBinder() { return null; }

        void await() throws InterruptedException {
            // The test fails after 120 seconds without either callback instead of blocking
            // forever.
            assertTrue(done.await(120, TimeUnit.SECONDS));
        }
    }

    /**
     * Graph is an inner class so its SignalBundle reads the test's payload field when getResponse
     * is called, not when Graph is built.
     */
    private final class Graph implements zt0 {
        @Override public SignalCache q() { return new SignalCache(new su1()); }
        @Override public Executor b() { return Runnable::run; }
        @Override public SignalBuilder r() {
            return new SignalBuilder() {
                // The builder ignores config and callback and returns itself, so any chain of with
                // calls ends in the same build().
                @Override public SignalBuilder withConfig(o81 config) { return this; }
                @Override public SignalBuilder withCallback(SignalCallback callback) { return this; }
                @Override public SignalBundle build() {
                    return new SignalBundle() {
                        @Override public iu1 getSignals() { return new iu1(); }
                        @Override public px2 getRequest() { return new px2(); }
                        @Override public ce3 getResponse() { return td3.i(payload); }
                    };
                }
            };
        }
    }
}
