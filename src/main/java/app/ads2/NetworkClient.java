package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.vl0;
import com.google.android.gms.internal.ads.wl0;

import platform.PlatformUtil;

import app.ads.AdComponents;

import util.StringDecoder;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NetworkClient {

    @Deprecated
    public static final NetworkListener listener = new DefaultNetworkListener();

    private static final Object lock = new Object();

    private static p9_2 requestQueue;

    public NetworkClient(Context context) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (lock) {
            if (requestQueue == null) {
                cz.c(context);
                p9_2 queue;
                if (!PlatformUtil.isEnabled()) {
                    uy v = cz.z3;
                    if ((Boolean) AdComponents.getTertiary().b(v)) {
                        queue = CachingRequestHandler.createRequestQueue(context);
                    } else {
                        queue = ua_2.a(context, null);
                    }
                } else {
                    queue = ua_2.a(context, null);
                }
                requestQueue = queue;
            }
        }
    }

    public final ce3 submitRequest(String url) {
        pm0 future = new pm0();
        requestQueue.a(new CachedNetworkRequest(url, null, future));
        return future;
    }

    public final ce3 sendRequest(int method, String url, Map headers, byte[] body) {
        ResponseCallback responseCallback = new ResponseCallback(null);
        ErrorLoggingCallback errorCallback = new ErrorLoggingCallback(this, url, responseCallback);
        vl0 logger = new vl0(null);
        m9_2 request = new CachedBodyRequest(this, method, url, responseCallback, errorCallback, body, headers, logger);
        if (vl0.l()) {
            try {
                logger.d(url, StringDecoder.decode("", ""), request.m(), request.y());
            } catch (t8_2 e) {
                wl0.g(e.getMessage());
            }
        }
        requestQueue.a(request);
        return responseCallback;
    }
}
