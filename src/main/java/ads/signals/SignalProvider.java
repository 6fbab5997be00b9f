/*
 * Holds the de3 and uy1 instances given at construction in package-visible fields.
 */
package ads.signals;

import com.google.android.gms.internal.ads.de3;
import com.google.android.gms.internal.ads.uy1;

public final class SignalProvider {
    final de3 executor;
    final uy1 cache;

    public SignalProvider(de3 executor, uy1 cache) {
        this.executor = executor;
        this.cache = cache;
    }
}
