/*
 * Writes verbose log lines only when isVerbose holds, which requires wl0.j to accept Log.VERBOSE
 * and the x00.a flag to be true.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.x00;

import util.StringDecoder;

public final class VerboseLogger extends wl0
{
    public static void logVerbose(final String s) {
        if (isVerbose()) {
            // Long messages are split into chunks before logging.
            if (s != null && s.length() > 4000) {
                // first marks the opening chunk from wl0.a.d; that chunk is logged under its own
                // tag and the rest share a second tag.
                boolean first = true;
                for (final String part : (Iterable<String>) wl0.a.d(s)) {
                    if (first) {
                        Log.v(StringDecoder.decode("", ""), part);
                    }
                    else {
                        Log.v(StringDecoder.decode("", ""), part);
                    }
                    first = false;
                }
            }
            else {
                Log.v(StringDecoder.decode("", ""), s);
            }
        }
    }

    public static void logVerboseError(final String s, final Throwable t) {
        if (isVerbose()) {
            Log.v(StringDecoder.decode("", ""), s, t);
        }
    }
    
    public static boolean isVerbose() {
        if (wl0.j(Log.VERBOSE)) {
            // The flag value is cast to Boolean, so it must be non-null.
            return (Boolean) x00.a.e();
        }
        return false;
    }
}
