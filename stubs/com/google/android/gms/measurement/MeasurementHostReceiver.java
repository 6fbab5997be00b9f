// Stands in for the measurement library's broadcast receiver: it hands each broadcast to app.consent.MeasurementReceiver
// and starts the service intent that MeasurementReceiver asks for.
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.consent.IntentHandler;
import app.consent.MeasurementReceiver;

public final class MeasurementHostReceiver extends BroadcastReceiver implements IntentHandler {
    @Override
    public void onReceive(Context context, Intent intent) {
        new MeasurementReceiver(this).onReceive(context, intent);
    }

    @Override
    public void startService(Context context, Intent serviceIntent) {
        context.startService(serviceIntent);
    }
}
