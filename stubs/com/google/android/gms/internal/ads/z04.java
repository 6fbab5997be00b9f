// Stand-in for com.google.android.gms.internal.ads.z04 (play-services-ads, not served; Dagger's Preconditions,
// shaded): b checks that a provided object is not null.
package com.google.android.gms.internal.ads;

public final class z04 {
    private z04() {
    }

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
