// Stand-in for com.google.android.gms.internal.ads.m81 (play-services-ads, not served): builds the context of an
// ad load: c the app context, f the ad configuration, g builds it (o81).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class m81 {
    private Context a;
    private Object b;

    public m81 c(Context context) {
        this.a = context;
        return this;
    }

    public m81 f(Object adConfig) {
        this.b = adConfig;
        return this;
    }

    public o81 g() {
        return new o81(this.a, this.b);
    }
}
