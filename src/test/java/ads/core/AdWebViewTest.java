/*
 * Robolectric tests of the ad web view. Loading a request builds the ad URL with encoded signals,
 * a link away from the ad server becomes a failure, a touch shapes the click signals, destroy
 * works before any load, and each output of the signal gatherer decodes to text that names its
 * kind.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.AdListenerInterface;
import app.ads.AdRequestParcel;
import app.ads.AdSizeParcel;
import app.ads.NameParcel;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.cm0;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import com.lorvarel.fast.FreshProcess;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final cm0 version = new cm0(1, 2, true, false, false);

    /**
     * Takes the value after ms= up to the next ampersand, URL-decodes it and then decodes it as
     * URL-safe Base64 into plain text.
     */
    private static String signals(String url) {
        String ms = android.net.Uri.decode(url.substring(url.indexOf("ms=") + 3).split("&")[0]);
        return new String(Base64.decode(ms, Base64.URL_SAFE));
    }

    @Test
    public void loadsTheAdUrlAndTurnsOtherUrlsIntoAFailure() throws Exception {
        List<String> events = new ArrayList<>();
        // A live activity is needed so that the click can start an activity through it.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AdWebView ad = new AdWebView(activity, new AdSizeParcel(), "unit", version);
        // The proxy listener records each callback's name, adding the error code for onAdFailed.
        ad.setAdListener((AdListenerInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AdListenerInterface.class}, (proxy, method, args) -> {
                    events.add(method.getName() + (method.getName().equals("onAdFailed") ? " " + args[0] : ""));
                    return null;
                }));
        WebView webView = (WebView) ObjectWrapper.unwrap(ad.getAdFrame());

        // the server-info key is a hidden (empty) name: the request names the server under it
        Bundle adapter = new Bundle();
        adapter.putString("", "ads.test/");
        Bundle custom = new Bundle();
        // The adapter bundle sits in the request's custom extras, keyed by the AdMob adapter's
        // class name, and its value gives the URL prefix.
        custom.putBundle(AdMobAdapter.class.getName(), adapter);
        // The name parcel labelled search is the only argument the URL is checked against, as
        // =search.
        assertTrue(ad.loadAd(new AdRequestParcel(8, -1, null, -1, null, false, -1, false, null, name("search"),
                null, null, custom, null, null, null, null, false, null, 0, null, null, 0, null)));
        // The test waits until the shadow web view reports a loaded URL before reading it.
        FreshProcess.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("ads.test/"));
        assertTrue(url, url.contains("=search") && signals(url).contains("k=app;"));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Links under the ad server stay in the web view. Any other link is taken over and
        // reported as failure code 3, after onAdRequest.
        assertFalse(client.shouldOverrideUrlLoading(webView, "ads.test/next"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://elsewhere.test/"));
        assertEquals(Arrays.asList("onAdRequest", "onAdFailed 3"), events);
        // After the failure the web view is collapsed to zero height.
        assertEquals(0, webView.getLayoutParams().height);

        // a touch on the web view goes into the click's signals; the click opens in a view intent
        long now = SystemClock.uptimeMillis();
        // The down event at (3, 4) comes before the click, and the click signals must then carry
        // k=click; and t=1;.
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 3, 4, 0));
        AdWebView.openUrl(ad, AdWebView.processClickUrl(ad, "https://click.test/c"));
        // The click opens as a started activity whose data is the processed URL: its host is
        // unchanged and its ms parameter carries the click signals.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("click.test", opened.getData().getHost());
        String clicked = signals(opened.getDataString());
        assertTrue(clicked, clicked.contains("k=click;") && clicked.contains("t=1;"));
        ad.destroy();
    }

    @Test
    public void destroyBeforeAnyLoad() {
        // destroy must not throw on a view that never loaded anything.
        new AdWebView(context, new AdSizeParcel(), "unit", version).destroy();
    }

    @Test
    public void gathersTouchClickAndViewSignals() {
        AdSignalGatherer gatherer = new AdSignalGatherer(context, version);
        // The decoded app signals must show the single down event at (5, 7) and the k=app; kind;
        // the other two outputs are checked only for their kind.
        gatherer.e(MotionEvent.ACTION_DOWN, 5, 7);
        String app = new String(Base64.decode(gatherer.d(context), Base64.URL_SAFE));
        assertTrue(app, app.contains("k=app;") && app.contains("t=1;") && app.contains("x=5;y=7;"));
        View view = new View(context);
        assertTrue(new String(Base64.decode(gatherer.c(context, view, null), Base64.URL_SAFE)).contains("k=click;"));
        assertTrue(new String(Base64.decode(gatherer.f(context, "r", view), Base64.URL_SAFE)).contains("k=view;"));
    }

    /**
     * Builds a NameParcel with only field 15 set to the label, writing it with the safe-parcel
     * writer, then rewinds and reads it back through its creator.
     */
    private static NameParcel name(String label) {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 15, label, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        return NameParcel.CREATOR.createFromParcel(parcel);
    }
}
