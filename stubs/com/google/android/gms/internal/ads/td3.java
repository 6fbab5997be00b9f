// Stand-in for com.google.android.gms.internal.ads.td3 (play-services-ads, not served; Guava's Futures, shaded):
// e all as list, f catching, i immediate, k submit, l submit async, m transform, n transform async,
// o with timeout, p get done, r add callback.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Imitates Guava's Futures, shaded, but in two ways it does less. When the AsyncFunction of n or
 * the AsyncCallable of l returns null instead of a future, forward completes the result with null,
 * while Guava fails it with a NullPointerException. The futures that e, f, m and n return also
 * hold no link back to their inputs, so cancelling one of them leaves the inputs running. Guava's
 * versions pass that cancellation on to the inputs.
 */
public final class td3 {
    private td3() {
    }

    /** The function of a transform whose result is itself a future. */
    public interface AsyncFunction<I, O> {
        ce3<O> apply(I input) throws Exception;
    }

    /** A task whose result is itself a future. */
    public interface AsyncCallable<V> {
        ce3<V> call() throws Exception;
    }

    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    public static ce3<List> e(final List<? extends ce3> futures) {
        final pm0<List> result = new pm0<>();
        final List<ce3> all = new ArrayList<>(futures);
        if (all.isEmpty()) {
            result.e(new ArrayList());
            return result;
        }
        final int[] left = {all.size()};
        for (final ce3 future : all) {
            future.c(new Runnable() {
                @Override
                public void run() {
                    try {
                        getDone(future);
                    } catch (Throwable t) {
                        result.f(t);
                        return;
                    }
                    synchronized (left) {
                        if (--left[0] > 0) {
                            return;
                        }
                    }
                    List values = new ArrayList<>();
                    try {
                        for (ce3 done : all) {
                            values.add(getDone(done));
                        }
                    } catch (Throwable t) {
                        result.f(t);
                        return;
                    }
                    result.e(values);
                }
            }, DIRECT);
        }
        return result;
    }

    public static <V, X extends Throwable> ce3<V> f(final ce3<? extends V> input, final Class<X> type,
            final g63<? super X, ? extends V> fallback, Executor executor) {
        final pm0<V> result = new pm0<>();
        input.c(new Runnable() {
            @Override
            public void run() {
                try {
                    result.e(getDone(input));
                } catch (Throwable t) {
                    if (type.isInstance(t)) {
                        try {
                            result.e(fallback.apply(type.cast(t)));
                        } catch (Throwable fallbackError) {
                            result.f(fallbackError);
                        }
                    } else {
                        result.f(t);
                    }
                }
            }
        }, executor);
        return result;
    }

    public static <V> ce3<V> i(V value) {
        pm0<V> result = new pm0<>();
        result.e(value);
        return result;
    }

    public static <V> ce3<V> k(final Callable<V> task, Executor executor) {
        final pm0<V> result = new pm0<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result.e(task.call());
                } catch (Throwable t) {
                    result.f(t);
                }
            }
        });
        return result;
    }

    public static <V> ce3<V> l(final AsyncCallable<V> task, Executor executor) {
        final pm0<V> result = new pm0<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    forward(task.call(), result);
                } catch (Throwable t) {
                    result.f(t);
                }
            }
        });
        return result;
    }

    public static <I, O> ce3<O> m(final ce3<I> input, final g63<? super I, ? extends O> function, Executor executor) {
        final pm0<O> result = new pm0<>();
        input.c(new Runnable() {
            @Override
            public void run() {
                try {
                    result.e(function.apply(getDone(input)));
                } catch (Throwable t) {
                    result.f(t);
                }
            }
        }, executor);
        return result;
    }

    public static <I, O> ce3<O> n(final ce3<I> input, final AsyncFunction<? super I, ? extends O> function, Executor executor) {
        final pm0<O> result = new pm0<>();
        input.c(new Runnable() {
            @Override
            public void run() {
                try {
                    forward(function.apply(getDone(input)), result);
                } catch (Throwable t) {
                    result.f(t);
                }
            }
        }, executor);
        return result;
    }

    public static <V> ce3<V> o(final ce3<V> input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        final kd3<V> result = new kd3<>();
        final ScheduledFuture<?> timer = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (result.f(new TimeoutException("Timed out"))) {
                    input.cancel(true);
                }
            }
        }, timeout, unit);
        input.c(new Runnable() {
            @Override
            public void run() {
                timer.cancel(false);
                forward(input, result);
            }
        }, DIRECT);
        return result;
    }

    /** The value of a completed future; its failure as an ExecutionException. */
    public static <V> V p(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <V> void r(final ce3<V> future, final pd3<? super V> callback, Executor executor) {
        future.c(new Runnable() {
            @Override
            public void run() {
                V value;
                try {
                    value = getDone(future);
                } catch (Throwable t) {
                    callback.a(t);
                    return;
                }
                callback.b(value);
            }
        }, executor);
    }

    static <V> void forward(final ce3<? extends V> from, final pm0<V> to) {
        if (from == null) {
            to.e(null);
            return;
        }
        from.c(new Runnable() {
            @Override
            public void run() {
                try {
                    to.e(getDone(from));
                } catch (Throwable t) {
                    to.f(t);
                }
            }
        }, DIRECT);
    }

    private static <V> V getDone(Future<V> future) throws Throwable {
        try {
            return p(future);
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }
}
