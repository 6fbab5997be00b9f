// Stand-in for com.google.android.gms.internal.ads.zl0 (play-services-ads, not served): a module that could not be loaded.
package com.google.android.gms.internal.ads;

public class zl0 extends Exception {
    public zl0(Throwable cause) {
        super(cause);
    }
}
