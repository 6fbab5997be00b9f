/*
 * Applies connection events to a ServiceClient on the handler's looper thread. A message's arg1
 * must equal the client's current requestCounter, otherwise it belongs to an earlier attempt and
 * is dropped, with its PendingCallback failed and unregistered. what 3, 4 and 5 report failures
 * through resultCallback and setLastFailure, 6 marks a suspension, and 1, 2 and 7 carry a
 * PendingCallback to run; any other code is logged as unexpected.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import android.os.Handler;
import util.StringDecoder;

final class ConnectionHandler extends Handler {

    final ServiceClient client;

    /**
     * Fails a callback whose message can no longer be delivered, then removes it from the client's
     * pending queue.
     */
    private static final void finishTask(Message message) {
        PendingCallback task = (PendingCallback) message.obj;
        task.handleFailure();
        task.unregister();
    }

    /**
     * Messages with what 1, 2 or 7 hold a PendingCallback in obj.
     */
    private static final boolean carriesCallback(Message message) {
        int what = message.what;
        return what == 2 || what == 1 || what == 7;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages from an older connection attempt are dropped
        if (this.client.requestCounter.get() != message.arg1) {
            if (carriesCallback(message)) {
                finishTask(message);
            }
            return;
        }

        // These messages are only handled while the client is still connecting
        if (message.what == 1 || message.what == 7 || (message.what == 4 && !this.client.supportsHandshake()) || message.what == 5) {
            // what 4 is gated here only when supportsHandshake is false; with handshake support a
            // 4 is processed even outside the connecting state.
            if (!this.client.isConnecting()) {
                finishTask(message);
                return;
            }
        }

        if (message.what == 4) {
            // arg2 carries the status code of the connection result.
            ServiceClient.setLastConnectionResult(this.client, new ConnectionResult(message.arg2));
            // If the service can still be loaded and no retry is running, the client moves to
            // state 3 instead of reporting failure.
            if (ServiceClient.canLoadService(this.client) && !ServiceClient.isRetrying(this.client)) {
                ServiceClient.setServiceState(this.client, 3, null);
                return;
            }
            else {
                ServiceClient c = this.client;
                ConnectionResult connectionResult = null;

                // Falls back to status 8 when no earlier result was stored, so onResult never
                // receives null.
                if(ServiceClient.getLastConnectionResult(c) != null) {
                    connectionResult = ServiceClient.getLastConnectionResult(c);
                }
                else {
                    connectionResult = new ConnectionResult(8);
                }

                this.client.resultCallback.onResult(
                        connectionResult
                );

                this.client.setLastFailure(connectionResult);
                return;
            }
        }
        else if (message.what == 5) {
            ServiceClient c = this.client;
            ConnectionResult connectionResult = null;

            if(ServiceClient.getLastConnectionResult(c) != null) {
                connectionResult = ServiceClient.getLastConnectionResult(c);
            }
            else {
                connectionResult = new ConnectionResult(8);
            }

            this.client.resultCallback.onResult(
                    connectionResult
            );

            this.client.setLastFailure(connectionResult);
            return;
        }
        else if (message.what == 3) {
            // obj becomes the result's resolution only if it is a PendingIntent; anything else
            // yields a result without one.
            Object obj = message.obj;
            ConnectionResult connectionResult = new ConnectionResult(message.arg2,
                    (obj instanceof PendingIntent) ? (PendingIntent)obj : null);
            this.client.resultCallback.onResult(connectionResult);
            this.client.setLastFailure(connectionResult);
            return;
        }
        else if (message.what == 6) {
            // Moves to state 5 before notifying, and setStateIfCurrent later returns to 1 only if
            // the state is still 5, so a change made inside onConnectionSuspended is kept.
            ServiceClient.setServiceState(this.client, 5, null);
            if (ServiceClient.getConnectionCallbacks(this.client) != null) {
                ServiceClient.getConnectionCallbacks(this.client).onConnectionSuspended(message.arg2);
            }

            // Set the error code
            this.client.setErrorCode(message.arg2);
            ServiceClient.setStateIfCurrent(this.client, 5, 1, null);
            return;
        }
        else if (message.what == 2 && !this.client.isConnected()) {
            finishTask(message);
            return;
        }
        else if (carriesCallback(message)) {
            ((PendingCallback)message.obj).execute();
            return;
        }

        // Only codes not handled above reach here; the code is appended to the message and logged
        // with a stack trace.
        int what = message.what;
        String msgTxt = StringDecoder.decode("", "");
        Exception exc = new Exception();
        Log.wtf(StringDecoder.decode("", ""), msgTxt + what, exc);
    }

    ConnectionHandler(ServiceClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

}
