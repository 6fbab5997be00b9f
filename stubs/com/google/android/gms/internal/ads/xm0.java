// Stand-in for com.google.android.gms.internal.ads.xm0 (play-services-ads, not served): keeps a layout listener on
// a view's tree observer (a), and the views an ad session is measured on (c).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;
import java.util.WeakHashMap;

public final class xm0 {
    private final Map<View, IObjectWrapper> a = new WeakHashMap<>();

    public synchronized void c(IObjectWrapper session, View view) {
        this.a.put(view, session);
    }

    public static void a(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
