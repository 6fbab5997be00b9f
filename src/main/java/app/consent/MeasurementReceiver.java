/*
 * Handles a broadcast Intent by building the measurement object from the context and logging the
 * intent's action. For one action it starts a service through the injected IntentHandler. For a
 * second action it only logs again. Any other action gets only the arrival log.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;

import app.connection.Preconditions;
import com.google.android.gms.measurement.internal.m3_2;
import com.google.android.gms.measurement.internal.q4_2;
import util.StringDecoder;

/**
 * Processes measurement-related broadcasts.
 */
public final class MeasurementReceiver {

    private final IntentHandler handler;

    public final void onReceive(Context context, Intent intent) {
        q4_2 measurement = q4_2.G(context, null, null);
        m3_2 logger = measurement.t0();

        // A null intent is logged and dropped before measurement.a() or getAction run.
        if (intent == null) {
            logger.u().a(StringDecoder.decode("", ""));
            return;
        }

        measurement.a();
        String action = intent.getAction();
        logger.t().b(StringDecoder.decode("", ""), action);

        if (StringDecoder.decode("", "").equals(action)) {
            // setClassName with a Context targets a class in that context's own package by
            // explicit name, so the service intent does not depend on intent resolution.
            Intent serviceIntent = new Intent()
                    .setClassName(context, StringDecoder.decode("", ""));
            serviceIntent.setAction(StringDecoder.decode("", ""));
            logger.t().a(StringDecoder.decode("", ""));
            handler.startService(context, serviceIntent);

        } else if (StringDecoder.decode("", "").equals(action)) {
            logger.u().a(StringDecoder.decode("", ""));
        }
    }

    /**
     * The handler is passed to Preconditions.checkNotNull before it is stored, and onReceive later
     * uses it with no further check.
     */
    public MeasurementReceiver(IntentHandler intentHandler) {
        Preconditions.checkNotNull(intentHandler);
        this.handler = intentHandler;
    }
}
