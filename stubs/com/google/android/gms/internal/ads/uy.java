// Stand-in for com.google.android.gms.internal.ads.uy (play-services-ads, not served): a flag of the ad service
// with its default value.
package com.google.android.gms.internal.ads;

public final class uy {
    final Object a;

    uy(Object defaultValue) {
        this.a = defaultValue;
    }
}
