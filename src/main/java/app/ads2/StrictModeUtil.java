package app.ads2;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

final class StrictModeUtil {
    private StrictModeUtil() {
    }

    // Runs the call with disk reads and writes allowed on this thread, then restores the thread's policy.
    static Object invoke(Context context, Callable callable) throws Exception {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
