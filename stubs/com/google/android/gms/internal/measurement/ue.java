// Stands in for the measurement library's named callable that hands a measurement value to its caller.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class ue {
    public final String name;
    private final Callable<?> source;

    public ue(String name, Callable<?> source) {
        this.name = name;
        this.source = source;
    }

    public Object call() throws Exception {
        return source.call();
    }
}
