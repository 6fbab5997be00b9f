// Stand-in for com.google.android.gms.internal.ads.cx2 (play-services-ads, not served): makes the timing of a
// signal task (a: its task code).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cx2 {
    private cx2() {
    }

    public static dx2 a(Context context, int task) {
        return new dx2(task);
    }
}
