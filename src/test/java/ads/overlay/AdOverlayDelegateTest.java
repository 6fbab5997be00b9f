/*
 * Runs AdOverlayDelegate inside the Host Activity under Robolectric and checks how an ad web view
 * moves into the overlay and out again. start() puts the web view in adSlot and packs type,
 * orientation, web view and a recording listener into an AdOverlayInfoParcel on the launch intent.
 * It then takes Host through setup, and Host hands each lifecycle callback to the delegate. The
 * tests then inspect the view tree, the requested orientation and the last event the listener
 * recorded.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.os0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayDelegateTest {
    /** The overlay's host Activity: forwards its lifecycle to the delegate. */
    public static class Host extends Activity {
        AdOverlayDelegate overlay;

        @Override protected void onCreate(Bundle state) {
            super.onCreate(state);
            // The delegate gets the saved state, which is null on a first launch from start().
            overlay = new AdOverlayDelegate(this);
            overlay.d3(state);
        }
        @Override protected void onResume() { super.onResume(); overlay.m(); }
        @Override protected void onPause() { overlay.l(); super.onPause(); }
        @Override protected void onStop() { overlay.q(); super.onStop(); }
        @Override protected void onDestroy() { overlay.k(); super.onDestroy(); }
        /**
         * The back press reaches the Activity only when N() returns true; otherwise Host swallows
         * it.
         */
        @Override public void onBackPressed() { if (overlay.N()) super.onBackPressed(); }
    }

    private final List<String> events = new ArrayList<>();
    /**
     * adSlot is the web view's parent before the overlay opens; the first test expects the web
     * view back in it after the Activity is destroyed.
     */
    private final FrameLayout adSlot = new FrameLayout(RuntimeEnvironment.getApplication());
    private final cs0 webView = os0.a(RuntimeEnvironment.getApplication(), null, null, false, false, null, null,
            null, null, null, null, null, null, null);

    private ActivityController<Host> start(int type, int orientation) {
        // The web view needs a parent first so the tests can tell whether closing returns it to
        // adSlot or leaves it detached; start() can run once per test, since addView throws if the
        // view already has a parent.
        adSlot.addView(webView.M());
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.y = type;
        info.x = orientation;
        info.r = webView;
        info.A = new cm0(1, 2, true, false, false);
        info.q = IntentOverlayDelegateTest.recorder(events);
        Bundle extras = new Bundle();
        // The parcel is nested: it sits in a Bundle under AdOverlayInfoParcel.EXTRA, and that
        // Bundle is put on the intent under the same key.
        extras.putParcelable(AdOverlayInfoParcel.EXTRA, info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class).putExtra(AdOverlayInfoParcel.EXTRA, extras);
        // setup() runs create, start and resume, so d3 and m have both reached the delegate before
        // the controller is returned.
        return Robolectric.buildActivity(Host.class, intent).setup();
    }

    @Test
    public void showsTheWebViewExpandedAndPutsItBackOnClose() {
        ActivityController<Host> controller = start(2, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Host host = controller.get();
        // The overlay layout is found by id 1000; the web view and the close button must both be
        // its direct children.
        ViewGroup layout = host.findViewById(1000);
        assertSame(layout, webView.getParent());
        assertSame(host, webView.j());
        assertNotNull(host.overlay.closeButton);
        assertSame(layout, host.overlay.closeButton.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.getRequestedOrientation());

        // Clicking close is only expected to finish the Activity; the web view's return to adSlot
        // and the closed 2 event are checked after the controller has paused, stopped and
        // destroyed it.
        host.overlay.closeButton.performClick();
        assertTrue(host.isFinishing());
        controller.pause().stop().destroy();
        assertSame(adSlot, webView.getParent());
        // The listener also records earlier events, so only the last is compared and the whole
        // list serves as the failure message.
        assertEquals(events.toString(), "closed 2", events.get(events.size() - 1));
    }

    @Test
    public void backHidesTheCustomViewAndClosesTheOverlay() {
        ActivityController<Host> controller = start(1, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Host host = controller.get();
        View video = new View(host);
        // A one-element array gives the lambda a flag it can set, since a lambda may only capture
        // effectively final locals.
        boolean[] hidden = {false};
        host.overlay.showCustomView(video, () -> hidden[0] = true);
        assertSame(host.overlay.customViewContainer, video.getParent());

        // Back is sent through Host rather than the controller, so N() decides whether the
        // superclass sees it.
        host.onBackPressed();
        assertTrue(host.isFinishing());
        // Only pause runs here, yet the hide callback, the detached web view and the closed 1
        // event are all expected by then, while the overlay layout is still present.
        controller.pause();
        assertTrue(hidden[0]);
        assertNotNull(host.findViewById(1000));
        // no placeholder for type 1: the web view leaves the overlay and runs in the application's context
        assertEquals(null, webView.getParent());
        assertSame(RuntimeEnvironment.getApplication(), webView.B());
        assertEquals("closed 1", events.get(events.size() - 1));
    }
}
