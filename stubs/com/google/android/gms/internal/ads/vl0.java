// Stand-in for com.google.android.gms.internal.ads.vl0 (play-services-ads, not served): the ad client's network
// request log. i() turns it on; k(context) whether the app may log (a debuggable app or once turned on);
// l() whether requests are logged; m() whether the ad service's own log config is loaded (none is served
// here). A logger logs one request (d), its response headers (f) and body (g, h) through wl0.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class vl0 {
    private static final AtomicBoolean a = new AtomicBoolean();

    private final String b;

    public vl0(String requestId) {
        this.b = requestId != null ? requestId : UUID.randomUUID().toString();
    }

    public static void i() {
        a.set(true);
    }

    public static boolean k(Context context) {
        return a.get() || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean l() {
        return a.get();
    }

    public static boolean m() {
        return false;
    }

    public void d(String url, String method, Map headers, byte[] body) {
        if (l()) {
            wl0.d("Request " + this.b + ": " + method + " " + url + " headers " + headers
                    + (body != null ? " body " + new String(body) : ""));
        }
    }

    public void f(Map headers, int statusCode) {
        if (l()) {
            wl0.d("Response " + this.b + ": " + statusCode + " headers " + headers);
        }
    }

    public void g(String body) {
        if (l()) {
            wl0.d("Response " + this.b + " body: " + body);
        }
    }

    public void h(byte[] body) {
        g(new String(body));
    }
}
