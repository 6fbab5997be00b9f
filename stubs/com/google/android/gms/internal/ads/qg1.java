// Stand-in for com.google.android.gms.internal.ads.qg1 (play-services-ads, not served): a listener bound to the
// executor it runs on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class qg1 {
    public final Object a;
    public final Executor b;

    public qg1(Object listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
