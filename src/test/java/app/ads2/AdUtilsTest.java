/*
 * Exercises the ad utility classes under Robolectric, one test per area: the user agent, the web
 * view settings setup, click URL opening, view visibility and tracking, view geometry JSON, the
 * settings store, window helpers by API level, the receiver registry and small helpers. Most tests
 * build their own activity, laid out by idling the main looper before views are measured. Values
 * written to shared preferences are read back through the same context to show where they were
 * stored.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.internal.ads.b00;

import ads.core.Ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The ad utilities' jobs that need no server: user agent, web view settings, click URLs, views, settings store,
// window helpers, receivers and the small helpers. The ad client's hidden strings (keys, actions, names) stay empty.
@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userAgentIsBuiltFromTheWebViewsAndCachedWithItsFallback() {
        // The web view's default agent is the base that getUserAgent appends the sdk string to.
        String webViewAgent = WebSettings.getDefaultUserAgent(context);
        AdWebUtil util = new AdWebUtil();
        String agent = util.getUserAgent(context, "sdk-7");
        assertEquals(webViewAgent + "sdk-7", agent);
        // Once built, the agent is cached on the util instance: a second call with another sdk
        // string returns the very same object.
        assertSame(agent, util.getUserAgent(context, "other"));
        // Without Play services the fallback loader keeps the web view's agent in its (hidden-named) preferences
        // and serves it from there afterwards.
        assertEquals(webViewAgent, new FallbackUserAgentLoader(null, context).call());
        assertEquals(webViewAgent, context.getSharedPreferences("", 0).getString("", null));
        context.getSharedPreferences("", 0).edit().putString("", "kept-agent").commit();
        assertEquals("kept-agent", new FallbackUserAgentLoader(null, context).call());
        // With a null sdk string, a fresh util gives buildDefaultUserAgent's result instead of the
        // web view's agent, and that default holds the platform release after a space.
        assertEquals(AdWebUtil.buildDefaultUserAgent(), new AdWebUtil().getUserAgent(context, null));
        assertTrue(AdWebUtil.buildDefaultUserAgent().contains(" " + Build.VERSION.RELEASE));
    }

    // The settings' database name is hidden (empty): the setup stops at the database path, as the platform
    // rejects an empty file name.
    @Test(expected = StringIndexOutOfBoundsException.class)
    public void webViewSettingsSetupStopsAtTheHiddenDatabaseName() throws Exception {
        new WebSettingsSetup(new WebView(context).getSettings(), context).call();
    }

    @Test
    public void clickUrlOpensAViewIntentOrACustomTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri uri = Uri.parse("https://example.test/click?id=1");
        AdWebUtil util = new AdWebUtil();
        // openExternalUrl reports its outcome as a code: 3 when no activity is given, in which
        // case nothing is started.
        assertEquals(3, util.openExternalUrl(null, uri));
        // With the Custom Tabs flags at their (equal) defaults the URL opens in a plain view intent.
        assertEquals(9, util.openExternalUrl(activity, uri));
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals(uri, plain.getData());
        // The plain intent carries the clicked URI and FLAG_ACTIVITY_NEW_TASK.
        assertTrue((plain.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        b00 connection = new b00();
        connection.e(new CustomTabLauncher(util, connection, activity, uri));
        connection.b(activity);
        // The launcher opens a view intent for the same URI that also carries the Custom Tabs
        // session extra, unlike the plain intent above.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(uri, tab.getData());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertNull(connection.a());

        AdWebUtil.openUri(activity, uri);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(uri, opened.getData());
        // openUri tags its intent with the app's package name as a string extra.
        assertEquals(context.getPackageName(), opened.getStringExtra(""));
    }

    @Test
    public void viewVisibilityAlphaAndTracker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view, 100, 100);
        activity.setContentView(parent);
        // Idling the main looper runs the pending layout, so the child has its 100 by 100 size
        // before visibility and alpha are read.
        shadowOf(Looper.getMainLooper()).idle();
        parent.setAlpha(0.5f);
        // An alpha of 0.5 set on the parent gives 50 for the child, so the percent takes the
        // parent's alpha into account.
        assertEquals(50, AdWebUtil.getAlphaPercent(view));
        assertTrue(AdWebUtil.isViewVisibleInContext(view, activity));
        view.setVisibility(View.INVISIBLE);
        // Making the view itself invisible is enough for the visibility check to fail.
        assertFalse(AdWebUtil.isViewVisibleInContext(view, activity));
        AdWebUtil.logViewDebugInfo(view, 5, null);

        AtomicInteger layouts = new AtomicInteger();
        ViewTreeObserver.OnGlobalLayoutListener listener = layouts::incrementAndGet;
        View detached = new View(activity);
        // The tracked view is never attached; the listener is reached through layout passes
        // dispatched on the activity's decor view observer.
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(activity, detached, listener, null);
        ViewTreeObserver decor = activity.getWindow().getDecorView().getViewTreeObserver();
        tracker.start();
        decor.dispatchOnGlobalLayout();
        // start alone forwards nothing: the listener counts only after resume.
        assertEquals(0, layouts.get());
        tracker.resume();
        decor.dispatchOnGlobalLayout();
        assertEquals(1, layouts.get());
        tracker.pause();
        decor.dispatchOnGlobalLayout();
        // pause stops the forwarding, and the count stays at 1.
        assertEquals(1, layouts.get());
        tracker.resume();
        tracker.stop();
        decor.dispatchOnGlobalLayout();
        // stop after a resume also stops it, so the final dispatch is not counted.
        assertEquals(1, layouts.get());
    }

    @Test
    public void viewMetricsJson() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view, 100, 100);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        // Each builder only has to return a non-null object for an attached, laid-out view; the
        // JSON contents are not checked.
        assertNotNull(ViewMetrics.buildViewGeometryJson(activity, view));
        assertNotNull(ViewMetrics.buildParentContainerJson(view));
        assertNotNull(ViewMetrics.buildViewInfoJson(activity, view));
        assertNotNull(ViewMetrics.buildClickJson(View.class.getName(), activity, new android.graphics.Point(1, 2), new android.graphics.Point(3, 4)));
        java.util.Map<String, java.lang.ref.WeakReference<View>> views = new java.util.HashMap<>();
        views.put("asset", new java.lang.ref.WeakReference<>(view));
        // The same map is passed for both view arguments, with the parent as the container.
        assertNotNull(ViewMetrics.buildVisibleViewsJson(activity, views, views, parent));
    }

    @Test
    public void settingsStoreKeepsValuesAndLoadsThemBackAfterInit() {
        AdSettingsStore store = new AdSettingsStore();
        store.init(context);
        store.setCutoutInfo("10,0,20,5");
        AdSettingsStore reloaded = new AdSettingsStore();
        reloaded.init(context);
        // A second store initialised on the same context reads the value back, so the store writes
        // to shared preferences rather than keeping the value only in memory.
        assertEquals("10,0,20,5", reloaded.getCutoutInfo());
        // Its other keys are hidden (empty): each value lands under the one empty key.
        reloaded.setSessionCount(4);
        assertEquals(4, context.getSharedPreferences("", 0).getInt("", -1));
    }

    @Test
    public void windowHelpersByApiLevel() {
        // forSdkVersion picks the helper by API level: 35 yields an Api30CutoutHelper and 28 a
        // CutoutHelper.
        DeviceInfo info = DeviceInfo.forSdkVersion(35);
        assertTrue(info instanceof Api30CutoutHelper);
        assertTrue(DeviceInfo.forSdkVersion(28) instanceof CutoutHelper);
        // On the test context the cutout flags are 0, the dialog theme is the device default alert
        // theme, and the minimum volume is 0.
        assertEquals(0, info.getCutoutFlags(context));
        assertEquals(android.R.style.Theme_DeviceDefault_Dialog_Alert, info.getDialogTheme());
        // The built web resource response keeps the status code it was given.
        assertEquals(404, info.createWebResourceResponse("text/html", "UTF-8", 404, "Not Found", new java.util.HashMap(), null).getStatusCode());
        assertEquals(0, info.getMinVolume((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        CutoutHelper.onApplyInsets(activity, decor, new WindowInsets.Builder().build());
        // Applying empty insets to the decor view sets the window's cutout mode to 2, and the
        // global config store's cutout info is then empty.
        assertEquals(2, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals("", Ads.getEnvironment().getConfigStore().getCutoutInfo());
    }

    @Test
    public void registryRegistersDeliversAndUnregisters() {
        List<String> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                got.add(intent.getAction());
            }
        };
        ReceiverRegistry registry = new ReceiverRegistry();
        // The broadcast is delivered when the main looper is idled, so the count is read only
        // after idle.
        registry.register(context, receiver, new IntentFilter("app.ads2.TEST"));
        context.sendBroadcast(new Intent("app.ads2.TEST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        // After unregister the same broadcast no longer reaches the receiver, and the count stays
        // at 1.
        registry.unregister(context, receiver);
        context.sendBroadcast(new Intent("app.ads2.TEST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void smallHelpers() throws Exception {
        // The shared main-thread handler is bound to the main looper.
        assertSame(Looper.getMainLooper(), AdWebUtil.mainThreadHandler.getLooper());
        HandlerThreadHolder holder = new HandlerThreadHolder();
        Looper looper = holder.getLooper();
        // The holder creates its looper once and returns the same one on each call. Its handler
        // runs on that looper, which is not the main one.
        assertSame(looper, holder.getLooper());
        assertSame(looper, holder.getHandler().getLooper());
        assertTrue(looper != Looper.getMainLooper());

        JSONObject json = new JSONObject("{\"a\":{\"b\":{\"c\":\"deep\",\"on\":true,\"o\":{\"x\":1}}}}");
        // optStringAtPath walks the keys in order through nested objects. It returns the default
        // as soon as a key on the path is absent, as with missing here.
        assertEquals("deep", JsonUtils.optStringAtPath("none", json, "a", "b", "c"));
        assertEquals("none", JsonUtils.optStringAtPath("none", json, "a", "missing", "c"));
        assertEquals(1, JsonUtils.getObjectAtPath(json, "a", "b", "o").getInt("x"));
        assertTrue(JsonUtils.optBooleanAtPath(false, json, "a", "b", "on"));
        // optBooleanAtPath likewise returns its default, here true, when the first key z is
        // absent.
        assertTrue(JsonUtils.optBooleanAtPath(true, json, "z", "on"));
        // jsonToBundle turns string values into strings and nested objects into nested bundles.
        Bundle bundle = JsonUtils.jsonToBundle(new JSONObject("{\"s\":\"v\",\"n\":{\"i\":2}}"));
        assertEquals("v", bundle.getString("s"));
        assertNotNull(bundle.getBundle("n"));

        // The codec probe finds no capabilities for video/avc in the test environment and returns
        // an empty list rather than failing.
        assertTrue(MediaCodecProbe.getCodecCapabilities("video/avc").isEmpty());
        assertTrue(AdWebUtil.getDeviceName().contains(Build.MODEL));
        // The meta-data key and the system service names are hidden (empty): no app id, no foreground answer.
        assertEquals("", AdWebUtil.getMetadataString(context));
        assertFalse(AdWebUtil.hasAdUnitMetadata(context));
        assertFalse(AdWebUtil.isAppInForeground(context));
        // No meta-data (no such package): no app id, no crash. Served the activity, keyguard and power managers in
        // the order it asks, the app in front with the screen on is in the foreground.
        assertFalse(AdWebUtil.hasAdUnitMetadata(new ContextWrapper(context) {
            @Override public String getPackageName() { return "no.such.app"; } }));
        // asked counts the calls, so the first, second and third requests get the activity,
        // keyguard and power services whatever name the caller passes.
        String[] services = {Context.ACTIVITY_SERVICE, Context.KEYGUARD_SERVICE, Context.POWER_SERVICE};
        AtomicInteger asked = new AtomicInteger();
        assertTrue(AdWebUtil.isAppInForeground(new ContextWrapper(context) {
            @Override public Object getSystemService(String name) { return super.getSystemService(services[asked.getAndIncrement()]); } }));
        assertEquals(7, AdWebUtil.parseIntOrZero("7"));
        // Text that is not a number parses to 0 instead of throwing.
        assertEquals(0, AdWebUtil.parseIntOrZero("x"));
    }
}
