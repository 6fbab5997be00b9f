// Stand-in for com.google.android.gms.internal.ads.u03 (play-services-ads, not served): reports the signal
// collectors' errors (c: an event code, its latency and the exception); here they are logged.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class u03 {
    private final boolean a;

    private u03(boolean enabled) {
        this.a = enabled;
    }

    public static u03 a(Context context, Executor executor, boolean enabled) {
        return new u03(enabled);
    }

    public void c(int eventCode, long latencyMillis, Exception e) {
        if (this.a) {
            wl0.h("Signal event " + eventCode + " after " + latencyMillis + " ms", e);
        }
    }
}
