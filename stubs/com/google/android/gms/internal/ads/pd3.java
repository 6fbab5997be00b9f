// Stand-in for com.google.android.gms.internal.ads.pd3 (play-services-ads, not served; Guava's FutureCallback,
// shaded): b with a future's value, a with its failure.
package com.google.android.gms.internal.ads;

public interface pd3<V> {
    void b(V result);

    void a(Throwable t);
}
