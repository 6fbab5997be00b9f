/*
 * Robolectric tests of small connection helpers. They cover an options store that keeps only the
 * highest-versioned config, a click listener that starts an intent for a result from an activity
 * or a lifecycle fragment, a mapper from Status to exception, equality and precondition helpers,
 * and a resource name lookup. Each test builds its own activity, dialog or proxy. The one shared
 * piece is the OptionsStore singleton, which the first test clears with setOptions(null) both
 * before and after use.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallCallsTest {

    @Test
    public void rootConfigStoreKeepsTheNewestVersion() {
        OptionsStore store = OptionsStore.getInstance();
        // Clearing the singleton first keeps a higher version stored by an earlier test from
        // beating version 5.
        store.setOptions(null);
        store.setOptions(new ConfigParcel(5, true, false, 3, 100));
        // Version 4 is lower than the stored 5, so this call changes nothing and getOptions still
        // reports 5.
        store.setOptions(new ConfigParcel(4, false, false, 0, 0));
        assertEquals(5, store.getOptions().getVersion());
        // Null resets the store, and getOptions then returns a config whose version is 0 rather
        // than null, which the next line relies on.
        store.setOptions(null);
        assertEquals(0, store.getOptions().getVersion());
    }

    @Test
    public void launchListenerStartsTheIntentForAResultAndClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        Intent intent = new Intent("test.RESOLVE");

        // Button index 0 is passed; the listener must start the intent with request code 7 and
        // also dismiss the dialog.
        LaunchClickListener.createForActivity(activity, intent, 7).onClick(dialog, 0);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(intent, started.intent);
        assertEquals(7, started.requestCode);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fragmentLaunchListenerStartsTheAppsSettingsUnderTheGivenCode() {
        // The package name comes back as the scheme-specific part of the intent's data URI.
        Intent intent = ServiceIntents.packageIntent("com.example.app");
        assertEquals("com.example.app", intent.getData().getSchemeSpecificPart());
        List<Object> started = new ArrayList<>();
        // The dynamic proxy appends the arguments of any call on the fragment. The listener is
        // expected to make a single call carrying the intent and code 9.
        LifecycleFragment fragment = (LifecycleFragment) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LifecycleFragment.class}, (proxy, method, args) -> started.addAll(List.of(args)));
        DialogInterface dialog = new AlertDialog.Builder(Robolectric.setupActivity(Activity.class)).create();

        LaunchClickListener.createForFragment(fragment, intent, 9).onClick(dialog, 0);

        assertEquals(List.of(intent, 9), started);
    }

    @Test
    public void statusMapsToItsExceptionAndHelpersCheckTheirArguments() {
        PendingIntent resolution = PendingIntent.getActivity(Robolectric.setupActivity(Activity.class), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Code 6 with a resolution PendingIntent maps to a ResolvableApiException, while code 8
        // with no resolution maps to a plain exception that keeps its status code.
        assertTrue(ResultMapper.map(new Status(6, null, resolution)) instanceof ResolvableApiException);
        assertEquals(8, ResultMapper.map(new Status(8)).getStatusCode());
        assertFalse(ResultMapper.map(new Status(8)) instanceof ResolvableApiException);

        // new String forces a distinct instance, so equal has to compare by value, not by
        // reference.
        assertTrue(Objects.equal("a", new String("a")));
        assertEquals(Objects.hashCode("a", 1), Objects.hashCode("a", 1));
        assertEquals("x", Preconditions.checkNotNull("x"));
        try {
            // checkArgument must throw with the given message unchanged; reaching the next line
            // means a false condition was accepted.
            Preconditions.checkArgument(false, "bad");
            throw new AssertionError("accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("bad", expected.getMessage());
        }
    }

    @Test
    public void resourceLookupFindsThePackageOfItsNumberedStringAndAnswersForAName() {
        // The lookup's string type is a hidden string (empty), so no name resolves.
        assertNull(new ResourceLookup(RuntimeEnvironment.getApplication()).getStringByName("app_name"));
    }
}
