/*
 * Calls IntentLauncher.launchOverlayIntent against a plain Robolectric Activity and reads the
 * started intent back from the Activity's shadow. The LaunchListener and the OverlayListener both
 * write into one events list, so each test checks which callbacks ran and in which order.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final LaunchListener launched = () -> events.add("launched");
    private final OverlayListener outcome = new OverlayListener() {
        @Override public void onResult(int result) { events.add("result " + result); }
        @Override public void onFinished(boolean success) { events.add("finished " + success); }
    };

    @Test
    public void buildsAndLaunchesTheIntent() {
        // The flags travel as a decimal string, here the value of FLAG_ACTIVITY_NO_HISTORY, and
        // that bit must be set on the started intent.
        LaunchParams params = new LaunchParams("title", "https://ad.test/landing", "text/html", "com.example.browser",
                null, String.valueOf(Intent.FLAG_ACTIVITY_NO_HISTORY), null, outcome);
        assertTrue(IntentLauncher.launchOverlayIntent(activity, params, launched, params.callback));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://ad.test/landing"), started.getData());
        assertEquals("text/html", started.getType());
        assertEquals("com.example.browser", started.getPackage());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        // On success the launch listener runs before onFinished(true), and onResult is not called
        // at all.
        assertEquals(Arrays.asList("launched", "finished true"), events);
    }

    @Test
    public void failsWithoutAnUrlOrParams() {
        // Null params and params without a URL must both give false without calling either
        // listener.
        assertFalse(IntentLauncher.launchOverlayIntent(activity, null, launched, outcome));
        assertFalse(IntentLauncher.launchOverlayIntent(activity,
                new LaunchParams(null, null, null, null, null, null, null, outcome), launched, outcome));
        assertTrue(events.isEmpty());
    }

    @Test
    public void forcedLaunchOpensTheUri() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ad.test/open"));
        // These params carry a ready ACTION_VIEW intent instead of a URL, the outcome listener
        // wrapped as an IBinder, and a trailing true.
        LaunchParams params = new LaunchParams(null, null, null, null, null, null, null, intent,
                com.google.android.gms.dynamic.ObjectWrapper.wrap(outcome).asBinder(), true);
        IntentLauncher.launchOverlayIntent(activity, params, launched, params.callback);
        assertEquals("launched", events.get(0));
        // The result code is left open; the test only requires onResult to come right after the
        // launch listener.
        assertTrue(events.get(1), events.get(1).startsWith("result "));
    }
}
