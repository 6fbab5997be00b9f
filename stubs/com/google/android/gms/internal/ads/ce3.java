// Stand-in for com.google.android.gms.internal.ads.ce3 (play-services-ads, not served; Guava's ListenableFuture,
// shaded): a Future that runs listeners (c) once it completes.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ce3<V> extends Future<V> {
    void c(Runnable listener, Executor executor);
}
