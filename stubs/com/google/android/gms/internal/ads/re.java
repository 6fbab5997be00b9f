// Stand-in for com.google.android.gms.internal.ads.re (play-services-ads, not served): the ad client's own signal
// collector. It counts the touches it is given and remembers the last one and the ad's view; its signal
// strings carry those (base64 of "key=value;" pairs), with the SDK version it was made for.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

public class re implements ne {
    private final String a;
    private final boolean b;
    private int c;
    private int d;
    private int e;
    private int f;
    private View g;

    re(String sdkVersion, boolean flag) {
        this.a = sdkVersion;
        this.b = flag;
    }

    public static ne x(String sdkVersion, Context context, boolean flag, int mode) {
        return new re(sdkVersion, flag);
    }

    public static re w(String sdkVersion, Context context, boolean flag) {
        return new re(sdkVersion, flag);
    }

    @Override
    public synchronized void a(MotionEvent event) {
        e(event.getAction(), Math.round(event.getX()), Math.round(event.getY()));
    }

    @Override
    public synchronized void e(int action, int x, int y) {
        this.c++;
        this.d = action;
        this.e = x;
        this.f = y;
    }

    @Override
    public synchronized void b(View view) {
        this.g = view;
    }

    @Override
    public String c(Context context, View view, Activity activity) {
        return signals("click", context, view);
    }

    @Override
    public String d(Context context) {
        return signals("app", context, null);
    }

    @Override
    public String f(Context context, String requestId, View view) {
        return g(context, requestId, view, null);
    }

    @Override
    public String g(Context context, String requestId, View view, Activity activity) {
        return signals("view", context, view);
    }

    private synchronized String signals(String kind, Context context, View view) {
        View target = view != null ? view : this.g;
        StringBuilder text = new StringBuilder();
        text.append("k=").append(kind).append(';');
        text.append("v=").append(this.a).append(';');
        text.append("p=").append(context != null ? context.getPackageName() : "").append(';');
        text.append("t=").append(this.c).append(';');
        text.append("a=").append(this.d).append(';');
        text.append("x=").append(this.e).append(';');
        text.append("y=").append(this.f).append(';');
        if (target != null) {
            text.append("w=").append(target.getWidth()).append(';');
            text.append("h=").append(target.getHeight()).append(';');
        }
        return Base64.encodeToString(text.toString().getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
