// Stand-in for com.google.android.gms.internal.ads.q32 (play-services-ads, not served): the notice an offline ad's
// overlay shows (F1). The notice is not shown here: the overlay closes as after it.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class q32 {
    private q32() {
    }

    public static void F1(Activity activity, pe0 overlay, Object a, Object b, Object c, Object d, String e, String f) {
        overlay.onDone();
    }
}
