/*
 * Wraps one Volley RequestQueue shared by every instance: the first constructor call builds it
 * under a lock and later instances reuse it. submitRequest queues a CachedNetworkRequest tied to a
 * new pm0 future and returns that future. sendRequest builds a CachedBodyRequest whose response
 * goes to a ResponseCallback, which is itself returned as the result, with errors passed through
 * an ErrorLoggingCallback.
 */
package app.ads2;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.vl0;
import com.google.android.gms.internal.ads.wl0;

import com.google.android.gms.common.util.ClientLibraryUtils;

import app.ads.AdComponents;

import util.StringDecoder;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NetworkClient {

    @Deprecated
    public static final NetworkListener listener = new DefaultNetworkListener();

    private static final Object lock = new Object();

    /**
     * Static so it outlives instances; it is assigned only inside the synchronized block, at most
     * once.
     */
    private static RequestQueue requestQueue;

    public NetworkClient(Context context) {
        // Prefers the application context so the long-lived static queue does not hold a
        // shorter-lived context such as an Activity.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // Lock plus null check ensure concurrent constructors create only one queue.
        synchronized (lock) {
            if (requestQueue == null) {
                cz.c(context);
                RequestQueue queue;
                // Off the package side, the tertiary config value cz.z3 chooses
                // CachingRequestHandler's queue over a default Volley queue; on the package side
                // the default queue is always used.
                if (!ClientLibraryUtils.isPackageSide()) {
                    if ((Boolean) AdComponents.getTertiary().getValue(cz.z3)) {
                        queue = CachingRequestHandler.createRequestQueue(context);
                    } else {
                        queue = Volley.newRequestQueue(context, (BaseHttpStack) null);
                    }
                } else {
                    queue = Volley.newRequestQueue(context, (BaseHttpStack) null);
                }
                requestQueue = queue;
            }
        }
    }

    public final ce3 submitRequest(String url) {
        pm0 future = new pm0();
        requestQueue.add(new CachedNetworkRequest(url, null, future));
        return future;
    }

    public final ce3 sendRequest(int method, String url, Map headers, byte[] body) {
        ResponseCallback responseCallback = new ResponseCallback(null);
        ErrorLoggingCallback errorCallback = new ErrorLoggingCallback(this, url, responseCallback);
        vl0 logger = new vl0(null);
        Request request = new CachedBodyRequest(this, method, url, responseCallback, errorCallback, body, headers, logger);
        // Extra diagnostics run only when vl0.l() is true; reading headers or body can throw
        // AuthFailureError, which is reported through wl0.g without stopping the request from
        // being queued.
        if (vl0.l()) {
            try {
                logger.d(url, StringDecoder.decode("", ""), request.getHeaders(), request.getBody());
            } catch (AuthFailureError e) {
                wl0.g(e.getMessage());
            }
        }
        requestQueue.add(request);
        return responseCallback;
    }
}
