/*
 * Captures a k4_2 and an app id so that each call() builds a fresh ue from them, putting off that
 * construction until the Callable is run.
 */
package app.consent;

import com.google.android.gms.internal.measurement.ue;
import com.google.android.gms.measurement.internal.e4_2;
import com.google.android.gms.measurement.internal.k4_2;
import util.StringDecoder;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {

    public final k4_2 service;
    public final String appId;

    @Override
    public final Object call() {
        return new ue(StringDecoder.decode("", ""),
                new e4_2(this.service, this.appId));
    }

    public ServiceCallable(k4_2 service, String appId) {
        this.service = service;
        this.appId = appId;
    }
}
