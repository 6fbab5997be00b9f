// Stand-in for com.google.android.gms.internal.ads.hx1 (play-services-ads, not served): the debug menu's
// signal options.
package com.google.android.gms.internal.ads;

public enum hx1 {
    o, p, q
}
