package app.consent;

import android.content.Context;
import android.content.Intent;

/** Starts the service intent that a measurement broadcast calls for. */
public interface IntentHandler {
    void startService(Context context, Intent serviceIntent);
}
