// Stand-in for com.google.android.gms.internal.ads.km0 (play-services-ads, not served): the ad client's
// executors: a runs tasks on background threads, e on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a cached thread pool and the main looper's Handler as executors whose g runs a task and
 * returns a pm0 future given the task's result through e or anything it throws through f; h first
 * turns a Runnable into such a task.
 */
public final class km0 {
    public static final de3 a = new Listening(Executors.newCachedThreadPool());
    public static final de3 e = new Listening(new MainThread());

    private km0() {
    }

    private static final class Listening extends AbstractExecutorService implements de3 {
        private final ExecutorService delegate;

        Listening(ExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        public <V> ce3<V> g(final Callable<V> task) {
            final pm0<V> future = new pm0<>();
            delegate.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        future.e(task.call());
                    } catch (Throwable t) {
                        future.f(t);
                    }
                }
            });
            return future;
        }

        @Override
        public ce3<?> h(final Runnable task) {
            return g(Executors.callable(task));
        }

        @Override
        public void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }
    }

    /**
     * In this stub, shutdown() has no effect and isShutdown, isTerminated and awaitTermination
     * always return false, whereas the ExecutorService contract has isShutdown return true once
     * shutdown() is called.
     */
    private static final class MainThread extends AbstractExecutorService {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return false;
        }
    }
}
