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

        if (intent == null) {
            logger.u().a(StringDecoder.a("", ""));
            return;
        }

        measurement.a();
        String action = intent.getAction();
        logger.t().b(StringDecoder.a("", ""), action);

        if (StringDecoder.a("", "").equals(action)) {
            Intent serviceIntent = new Intent()
                    .setClassName(context, StringDecoder.a("", ""));
            serviceIntent.setAction(StringDecoder.a("", ""));
            logger.t().a(StringDecoder.a("", ""));
            handler.a(context, serviceIntent);

        } else if (StringDecoder.a("", "").equals(action)) {
            logger.u().a(StringDecoder.a("", ""));
        }
    }

    public MeasurementReceiver(IntentHandler intentHandler) {
        Preconditions.checkNotNull(intentHandler);
        this.handler = intentHandler;
    }
}
