// Stand-in for com.google.android.gms.internal.ads.yl0 (play-services-ads, not served): turns the binder of a
// loaded module's creator into its interface.
package com.google.android.gms.internal.ads;

public interface yl0<T> {
    Object a(T binder);
}
