// Stand-in for com.google.android.gms.internal.ads.kd3 (play-services-ads, not served; Guava's FluentFuture,
// shaded): D(future) gives a future that completes as the given one does.
package com.google.android.gms.internal.ads;

public class kd3<V> extends pm0<V> {
    public static <V> kd3<V> D(ce3<V> future) {
        if (future instanceof kd3) {
            return (kd3<V>) future;
        }
        kd3<V> fluent = new kd3<>();
        td3.forward(future, fluent);
        return fluent;
    }
}
