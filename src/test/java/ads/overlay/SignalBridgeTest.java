/*
 * Checks that events given to SignalBridge.onEvent end up as map arguments of calls to the web
 * view's c method. The web view is a dynamic proxy over cs0 that records the second argument of
 * each c call and answers getContext with the application.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.x43;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalBridgeTest {
    @Test
    public void relaysTheServiceEventsIntoTheScript() {
        Context context = RuntimeEnvironment.getApplication();
        List<Map> posted = new ArrayList<>();
        cs0 webView = (cs0) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {cs0.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("c")) {
                        posted.add((Map) args[1]);
                    }
                    // Every other method returns null, which works for void and object results; a
                    // method with a primitive return would throw when the proxy's null is unboxed.
                    return method.getName().equals("getContext") ? context : null;
                });
        SignalBridge bridge = new SignalBridge();
        bridge.initialize(webView, context);
        // Posting goes through the main looper, so it is idled after each step; the maps posted
        // during initialize are cleared so only the events' maps are compared.
        shadowOf(Looper.getMainLooper()).idle();
        posted.clear();

        bridge.onEvent(new x43(8161, "signal"));
        shadowOf(Looper.getMainLooper()).idle();
        // the event's keys are hidden (empty) strings
        assertEquals(Collections.singletonList(Collections.singletonMap("", "8161")), posted);

        bridge.onEvent(new x43(8152, null));
        shadowOf(Looper.getMainLooper()).idle();
        // An event whose second value is null still posts, but as an empty map.
        assertEquals(Collections.emptyMap(), posted.get(1));
    }
}
