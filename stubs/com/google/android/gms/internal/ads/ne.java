// Stand-in for com.google.android.gms.internal.ads.ne (play-services-ads, not served): a collector of an ad's
// touch and view signals: a records a touch, e a touch in numbers (action, x, y), b the ad's view; c (a click),
// d (the app) and f/g (a view impression) give the signal string.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ne {
    void a(MotionEvent event);

    void b(View view);

    String c(Context context, View view, Activity activity);

    String d(Context context);

    void e(int action, int x, int y);

    String f(Context context, String requestId, View view);

    String g(Context context, String requestId, View view, Activity activity);
}
