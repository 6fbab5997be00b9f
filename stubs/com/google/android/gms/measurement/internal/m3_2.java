// Stands in for the measurement library's log: each level writes to android.util.Log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class m3_2 {
    private final Level warning = new Level(Log.WARN);
    private final Level verbose = new Level(Log.VERBOSE);

    public Level u() {
        return warning;
    }

    public Level t() {
        return verbose;
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void b(String message, Object value) {
            Log.println(priority, "Measurement", message + value);
        }
    }
}
