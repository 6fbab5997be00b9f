/*
 * Robolectric tests of the ad bridge classes: flags passed through their parcel in both
 * directions, response info read from a stub info object, the ad size helpers, the video listener
 * holder, and the dispatch and refresh runnables on a container that has no ad unit.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads.VideoLifecycleListener;
import app.ads.AdInfoInterface;
import app.ads.AdapterResponseParcel;
import app.ads.VideoControllerInterface;
import app.ads.ParcelableFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void videoOptionsGoThroughTheirParcel() {
        Parcel parcel = Parcel.obtain();
        // Writes muted as true and the other two as false, then rewinds the parcel to position 0
        // so the creator reads it from the start.
        new ParcelableFlags(true, false, false).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdFlags flags = new AdFlags(ParcelableFlags.CREATOR.createFromParcel(parcel));
        assertTrue(flags.getMuted());
        assertFalse(flags.getCustomControls());
        assertFalse(flags.getStartMuted());
        // The reverse path: flags built from a parcelable are turned back into one, and each of
        // the three values must come out in its own place.
        ParcelableFlags back = new ParcelableFlags(new AdFlags(new ParcelableFlags(false, true, false)));
        assertEquals(Arrays.asList(false, true, false),
                Arrays.asList(back.muted, back.customControls, back.startMuted));
    }

    @Test
    public void responseInfoReadsTheRemoteInfo() throws Exception {
        // A null info gives a null response info instead of throwing.
        assertNull(AdResponseInfo.create(null));
        // No error is given, so the JSON is expected to hold the string null under Ad Error rather
        // than leave the key out.
        AdapterResponseParcel response = new AdapterResponseParcel("adapter", 12L, null, null, "source", "id", "instance", "token");
        AdResponseInfo info = AdResponseInfo.create(new Info(response, null));
        // The request id and ad unit id come from the stub's getName and getTag.
        assertEquals("request-1", info.getRequestId());
        assertEquals("unit-1", info.getAdUnitId());
        // every JSON key is a hidden (empty) string: the last one written, the response, stands
        JSONObject json = info.toJson().getJSONObject("");
        assertEquals("adapter", json.getString("Adapter"));
        assertEquals(12L, json.getLong("Latency"));
        assertEquals("null", json.getString("Ad Error"));

        // Extras from the info's bundle land in the same JSON object as the response fields.
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        assertEquals("v", AdResponseInfo.create(new Info(response, extras)).toJson().getJSONObject("").getString("k"));
    }

    @Test
    public void adSizeHelpers() {
        // 320 by 50 is a fixed size. A size of -1 by -2 reads as fluid width when made adaptive,
        // and as automatic height when made with a label.
        AdSize inline = AdSizes.createInline(320, 50);
        assertEquals(320, AdSizes.getWidth(inline));
        assertEquals(50, AdSizes.getHeight(inline));
        assertTrue(AdSizes.isFixed(inline));
        assertTrue(AdSizes.isFluidWidth(AdSizes.createAdaptive(-1, -2)));
        assertTrue(AdSizes.isAutoHeight(AdSizes.createWithLabel(-1, -2, "smart")));
    }

    @Test
    public void listenerHolderForwardsVideoEventsToTheDelegate() {
        List<String> events = new ArrayList<>();
        // A one-slot array lets the proxy lambda store the lifecycle listener it is handed.
        VideoLifecycleListener[] controller = new VideoLifecycleListener[1];
        ListenerHolder holder = new ListenerHolder();
        holder.setListener(new ListenerHolder.Listener() {
            @Override public void onVideoStart() { events.add("start"); }
            @Override public void onVideoMuteChanged(boolean muted) { events.add("mute " + muted); }
        });
        // A dynamic proxy stands in for the controller. It captures the listener passed to
        // setVideoLifecycleListener and returns zero, false or null for every call, to match each
        // return type.
        VideoControllerInterface delegate = (VideoControllerInterface) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {VideoControllerInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setVideoLifecycleListener")) {
                        controller[0] = (VideoLifecycleListener) args[0];
                    }
                    return method.getReturnType() == float.class ? 0f : method.getReturnType() == int.class ? 0
                            : method.getReturnType() == boolean.class ? false : null;
                });
        holder.setDelegate(delegate);
        assertSame(delegate, holder.getDelegate());
        // Events sent to the captured listener must reach the holder's listener; onVideoMute
        // arrives there as onVideoMuteChanged.
        controller[0].onVideoStart();
        controller[0].onVideoMute(true);
        assertEquals(Arrays.asList("start", "mute true"), events);
        // Clearing the holder's listener must also clear the one set on the delegate, which the
        // proxy records as null.
        holder.setListener(null);
        assertNull(controller[0]);
    }

    @Test
    public void dispatchWithoutAdUnitReportsInsteadOfThrowing() {
        // onLayout is overridden with an empty body, so laying out the container does nothing in
        // this test.
        AdContainer container = new AdContainer(org.robolectric.RuntimeEnvironment.getApplication(), 0) {
            @Override protected void onLayout(boolean changed, int l, int t, int r, int b) { }
        };
        BaseAdRequest request = new BaseAdRequest(new app.ads.AdRequestBuilder()) { };
        // Both runnables run directly on the test thread. With no ad unit they must return without
        // throwing and add no child view.
        new DispatchRunnable(container, request).run();
        new RefreshRunnable(container).run();
        assertEquals(0, container.getChildCount());
    }

    /**
     * The info stub: a fixed request name and tag, one response as the only item, and no binder.
     */
    private static final class Info implements AdInfoInterface {
        private final AdapterResponseParcel response;
        private final Bundle extras;

        Info(AdapterResponseParcel response, Bundle extras) {
            this.response = response;
            this.extras = extras;
        }

        @Override public Bundle getExtras() { return extras; }
        @Override public List getItems() { return Arrays.asList(response); }
        @Override public String getName() { return "request-1"; }
        @Override public AdapterResponseParcel getResponse() { return response; }
        @Override public String getTag() { return "unit-1"; }
        @Override public IBinder asBinder() { return null; }
    }
}
