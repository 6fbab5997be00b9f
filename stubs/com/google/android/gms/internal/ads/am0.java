// Stand-in for com.google.android.gms.internal.ads.am0 (play-services-ads, not served): loads a creator from the
// ad service's dynamite module and converts its binder. No ads module is on this device: the load fails
// with zl0, as on a device without it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

public final class am0 {
    private am0() {
    }

    public static Object b(Context context, String creatorClassName, yl0<IBinder> converter) throws zl0 {
        try {
            IBinder binder = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite")
                    .instantiate(creatorClassName);
            return converter.a(binder);
        } catch (Exception e) {
            throw new zl0(e);
        }
    }
}
