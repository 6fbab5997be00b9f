// Stand-in for com.google.android.gms.internal.ads.de3 (play-services-ads, not served; Guava's
// ListeningExecutorService, shaded): an executor service whose submissions (g, h) give ce3 futures.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface de3 extends ExecutorService {
    <V> ce3<V> g(Callable<V> task);

    ce3<?> h(Runnable task);
}
