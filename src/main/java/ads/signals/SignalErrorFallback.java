/*
 * Shared function that hands an exception to wl0.h with an empty message and returns null in place
 * of a signal string.
 */
package ads.signals;

import com.google.android.gms.internal.ads.g63;
import com.google.android.gms.internal.ads.wl0;

final class SignalErrorFallback implements g63<Exception, String> {
    static final SignalErrorFallback instance = new SignalErrorFallback();

    @Override
    public final String apply(Exception e) {
        wl0.h("", e);
        return null;
    }
}
