// Stand-in for com.google.android.gms.internal.ads.ch0 (play-services-ads, not served): the context the ad client
// works with: the application's when there is one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ch0 {
    private ch0() {
    }

    public static Context a(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
