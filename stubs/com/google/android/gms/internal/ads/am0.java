// Stand-in for com.google.android.gms.internal.ads.am0 (play-services-ads, not served): loads a creator from the
// ad service's dynamite module and converts its binder. The module here is the ad-service stand-in: its creator
// binder is AdService.creator().
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

import ads.manager.AdService;

public final class am0 {
    private am0() {
    }

    public static Object b(Context context, String creatorClassName, yl0<IBinder> converter) throws zl0 {
        return converter.a(AdService.creator());
    }
}
