// Stand-in for com.google.android.gms.internal.ads.g63 (play-services-ads, not served; Guava's Function,
// shaded): turns a value into another.
package com.google.android.gms.internal.ads;

public interface g63<F, T> {
    T apply(F input);
}
