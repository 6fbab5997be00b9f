// Stands in for the measurement library's service: bound, it hands back its measurement binder (app.consent.MeasurementServiceStub,
// implemented by k4_2); started, it has nothing to run and stops.
package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.measurement.internal.k4_2;

public final class MeasurementHostService extends Service {
    private final k4_2 binder = new k4_2();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
