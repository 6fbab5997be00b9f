// Stand-in for com.google.android.gms.internal.ads.vr1 (play-services-ads, not served): the frame an ad view's
// content sits in.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class vr1 extends FrameLayout {
    public vr1(Context context) {
        super(context);
    }
}
