// Stand-in for com.google.android.gms.internal.ads.zt0 (play-services-ads, not served): the signal generator's
// object graph: q its signal cache, r a new signal builder, b its background executor. It hands out the
// tree's own signal types (ads.signals), so it lives here rather than in stubs/.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import ads.signals.SignalBuilder;
import ads.signals.SignalCache;

public interface zt0 {
    SignalCache q();

    SignalBuilder r();

    Executor b();
}
