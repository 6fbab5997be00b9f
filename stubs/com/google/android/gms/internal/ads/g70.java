// Stand-in for com.google.android.gms.internal.ads.g70 (play-services-ads, not served): the client of Play
// services' ad cache service. That service is not on this device, so it has no cached response (null).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

public final class g70 {
    private final Context a;

    public g70(Context context) {
        this.a = context;
    }

    public NetworkResponse a(Request request) {
        return null;
    }
}
