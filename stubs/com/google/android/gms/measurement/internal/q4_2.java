// Stands in for the measurement (Analytics) library's process-wide measurement object: one per process, with its log.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public final class q4_2 {
    private static volatile q4_2 instance;
    private final Context context;
    private final m3_2 log = new m3_2();
    private volatile boolean started;

    private q4_2(Context context) {
        this.context = context;
    }

    /** The measurement of this process, created on first use. */
    public static q4_2 G(Context context, Object parameters, Long initTime) {
        if (instance == null) {
            synchronized (q4_2.class) {
                if (instance == null) {
                    instance = new q4_2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public m3_2 t0() {
        return log;
    }

    /** Marks the measurement as in use. */
    public void a() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
