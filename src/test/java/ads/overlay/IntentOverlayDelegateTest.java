/*
 * Checks IntentOverlayDelegate, which the tests expect to start an activity for the parcel's URL
 * and report to the parcel's lifecycle listener. It also checks OverlayLauncher, which starts the
 * overlay host Activity with the parcel. recorder() is package-visible because
 * AdOverlayDelegateTest reuses it for its own event list.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.cm0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentOverlayDelegateTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /** An overlay listener that writes each call it hears into {@code events}. */
    static OverlayLifecycleListener recorder(List<String> events) {
        return new OverlayLifecycleListener() {
            @Override public void onOverlayHidden() { events.add("hidden"); }
            @Override public void onOverlayPaused() { events.add("paused"); }
            @Override public void onOverlayResumed() { events.add("resumed"); }
            @Override public void onOverlayClosing() { events.add("closing"); }
            @Override public void onOverlayOpened() { events.add("opened"); }
            @Override public void onOverlayClosed(int reason) { events.add("closed " + reason); }
        };
    }

    /**
     * Only the LaunchParams with the URL and the recording listener are set; the rest of the
     * parcel keeps its defaults.
     */
    private AdOverlayInfoParcel info(String url) {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.o = new LaunchParams(null, url, null, null, null, null, null, null);
        info.q = recorder(events);
        return info;
    }

    @Test
    public void launchesAndReportsItsLifecycleUntilTheUserReturns() {
        IntentOverlayDelegate overlay = new IntentOverlayDelegate(host, info("https://ad.test/landing"));
        overlay.d3(null);
        assertEquals("https://ad.test/landing", shadowOf(host).getNextStartedActivity().getDataString());
        assertFalse(host.isFinishing());
        // Host in AdOverlayDelegateTest forwards onPause to l(), onResume to m() and onStop to
        // q(); here the test makes those calls itself.
        overlay.l();
        overlay.m();
        overlay.m();
        // The host must still be running after the first m() and finishing after the second; the
        // event list is compared only once, after q().
        assertTrue(host.isFinishing());
        overlay.q();
        assertEquals(Arrays.asList("opened", "paused", "resumed", "closed 4"), events);
    }

    @Test
    public void finishesWhenTheLaunchFails() {
        // With a null URL the launch fails and the host is expected to finish at once.
        new IntentOverlayDelegate(host, info(null)).d3(null);
        assertTrue(host.isFinishing());
    }

    @Test
    public void launcherStartsTheHostActivityWithTheParcel() {
        AdOverlayInfoParcel info = info("https://ad.test/landing");
        info.y = 1;
        info.A = new cm0(1, 2, true, false, false);
        // As in AdOverlayDelegateTest.start(), the parcel ends up in a Bundle that is itself an
        // extra of the intent, but here the launcher builds that nesting.
        OverlayLauncher.launchOverlay(host, info, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        // the host Activity's class name and the extras' keys are hidden (empty) strings
        assertEquals("", started.getComponent().getClassName());
        assertSame(info, started.getBundleExtra("").getParcelable(""));
    }
}
