// Stand-in for com.google.android.gms.internal.ads.wl0 (play-services-ads, not served): the ad client's logger
// (tag "Ads"): b debug, d info, f and h warnings, c, e, g and i errors; j(level) whether a level is logged;
// a splits long messages into chunks of 4000 characters.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class wl0 {
    private static final String TAG = "Ads";

    public static final f73 a = f73.fixedLength(4000);

    protected wl0() {
    }

    public static void b(String message) {
        if (j(3)) {
            Log.d(TAG, message);
        }
    }

    public static void c(String message, Throwable t) {
        if (j(6)) {
            Log.e(TAG, message, t);
        }
    }

    public static void d(String message) {
        if (j(4)) {
            Log.i(TAG, message);
        }
    }

    public static void e(String message, Throwable t) {
        if (j(6)) {
            Log.e(TAG, message, t);
        }
    }

    public static void f(String message) {
        if (j(5)) {
            Log.w(TAG, message);
        }
    }

    public static void g(String message) {
        if (j(6)) {
            Log.e(TAG, message);
        }
    }

    public static void h(String message, Throwable t) {
        if (j(5)) {
            Log.w(TAG, message, t);
        }
    }

    public static void i(String message, Throwable t) {
        if (j(6)) {
            Log.e(TAG, message, t);
        }
    }

    public static boolean j(int level) {
        return level >= 5 || Log.isLoggable(TAG, level);
    }
}
