// Stand-in for com.google.android.gms.internal.ads.o81 (play-services-ads, not served): the context of an ad load
// (its app context and ad configuration).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class o81 {
    public final Context a;
    public final Object b;

    o81(Context context, Object adConfig) {
        this.a = context;
        this.b = adConfig;
    }
}
