// Stands in for the measurement library's callable that reads an app's data from the measurement service.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

public final class e4_2 implements Callable<Object> {
    public final k4_2 service;
    public final String appId;

    public e4_2(k4_2 service, String appId) {
        this.service = service;
        this.appId = appId;
    }

    @Override
    public Object call() {
        return appId;
    }
}
