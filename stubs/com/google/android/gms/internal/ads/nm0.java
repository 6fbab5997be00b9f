// Stand-in for com.google.android.gms.internal.ads.nm0 (play-services-ads, not served): logs the failure of a
// future that nobody waits for.
package com.google.android.gms.internal.ads;

public final class nm0 {
    private nm0() {
    }

    public static void a(ce3 future, final String message) {
        td3.r(future, new pd3() {
            @Override
            public void b(Object result) {
            }

            @Override
            public void a(Throwable t) {
                wl0.e(message, t);
            }
        }, km0.a);
    }
}
