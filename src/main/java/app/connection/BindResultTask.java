package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Reports the outcome of binding the service to the client's result callback, which then asks the broker for the service. */
final class BindResultTask extends ServiceStatusTask {

    BindResultTask(ServiceClient client, int statusCode, Bundle extras) {
        super(client, statusCode, extras);
    }

    @Override
    protected final boolean isServiceAvailable() {
        client.resultCallback.onResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    protected final void onConnectionFailed(ConnectionResult result) {
        client.resultCallback.onResult(result);
        client.setLastFailure(result);
    }
}
