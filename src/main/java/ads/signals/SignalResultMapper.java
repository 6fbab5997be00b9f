/*
 * Shared function that maps any signals object to its toString form, and null to null.
 */
package ads.signals;

import com.google.android.gms.internal.ads.g63;

final class SignalResultMapper implements g63<Object, String> {
    static final SignalResultMapper instance = new SignalResultMapper();

    @Override
    public final String apply(Object signals) {
        return signals == null ? null : signals.toString();
    }
}
