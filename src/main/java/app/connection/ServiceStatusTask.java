/*
 * Turns a status code and optional extras into a connection outcome for a ServiceClient. Code 0
 * means success unless isServiceAvailable returns false; in that case the client state is set to 1
 * and a ConnectionResult with code 8 is reported. Any nonzero code sets state 1 and reports that
 * same code, with a PendingIntent from the extras when there is one. Subclasses supply the failure
 * report and the availability check.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import util.StringDecoder;

abstract class ServiceStatusTask extends PendingCallback {

    public final int statusCode;
    public final Bundle extras;

    @Override
    protected final void deliver(Object obj) {
        int code = statusCode;
        PendingIntent pendingIntent = null;
        if (code == 0) {
            if (!isServiceAvailable()) {
                ServiceClient.setServiceState(client, 1, null);
                onConnectionFailed(new ConnectionResult(8, null));
            }
            // On success with the service available, nothing is reported.
            return;
        }
        ServiceClient.setServiceState(client, 1, null);
        Bundle bundle = extras;
        // When there are no extras, the PendingIntent stays null, so the reported ConnectionResult
        // carries no resolution.
        if (bundle != null) {
            pendingIntent = (PendingIntent) bundle.getParcelable(StringDecoder.decode("", ""));
        }
        onConnectionFailed(new ConnectionResult(statusCode, pendingIntent));
    }

    protected ServiceStatusTask(ServiceClient client, int statusCode, Bundle extras) {
        super(client, Boolean.valueOf(true));
        this.statusCode = statusCode;
        this.extras = extras;
    }

    protected abstract void onConnectionFailed(ConnectionResult connectionResult);

    protected abstract boolean isServiceAvailable();

    @Override
    protected final void handleFailure() {
    }
}
