// Stand-in for com.google.android.gms.internal.ads.va0 (play-services-ads, not served): the ad SDK's
// initializer. b(context, appId) starts the SDK once; with no ad module here starting keeps the app id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class va0 {
    private static final va0 a = new va0();

    private String b;

    private va0() {
    }

    public static va0 a() {
        return a;
    }

    public synchronized void b(Context context, String appId) {
        if (this.b == null) {
            this.b = appId;
            wl0.d("Ads SDK started for " + appId);
        }
    }
}
