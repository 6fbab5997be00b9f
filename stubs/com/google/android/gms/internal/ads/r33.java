// Stand-in for com.google.android.gms.internal.ads.r33 (play-services-ads, not served): a Handler whose
// dispatch goes through a(message), so that subclasses can wrap it.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class r33 extends Handler {
    public r33(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        a(message);
    }

    protected void a(Message message) {
        super.dispatchMessage(message);
    }
}
