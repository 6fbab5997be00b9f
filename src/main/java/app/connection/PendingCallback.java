/*
 * Base for a one-shot payload delivery queued on a ServiceClient. execute hands the payload to
 * deliver outside the lock, marks the callback completed and unregisters it. unregister clears the
 * payload and removes the callback from the client's pending queue under that queue's lock.
 */
package app.connection;

import android.util.Log;

import util.StringDecoder;

public abstract class PendingCallback {

    private boolean completed;
    private Object payload;
    final ServiceClient client;

    public final void execute() {
        Object currentPayload;
        synchronized (this) {
            // The payload is read under the lock, so a concurrent clearPayload either runs first
            // and skips delivery or runs later and leaves this delivery alone.
            currentPayload = this.payload;
            // Warn when the callback is run again after it already completed
            if (this.completed) {
                String description = this.toString();
                Log.w(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + description + StringDecoder.decode("", ""));
            }
        }

        // A cleared payload skips deliver, but the callback is still marked completed and
        // unregistered.
        if(currentPayload != null) {
            this.deliver(currentPayload);
        }

        synchronized(this) {
            this.completed = true;
        }

        this.unregister();
    }

    protected abstract void deliver(Object p0);

    protected abstract void handleFailure();

    public final void unregister() {
        this.clearPayload();
        synchronized (ServiceClient.getPendingQueue(this.client)) {
            ServiceClient.getPendingQueue(this.client).remove(this);
        }
    }

    public PendingCallback(ServiceClient client, Object payload) {
        this.client = client;
        this.payload = payload;
        this.completed = false;
    }

    public final void clearPayload() {
        synchronized (this) {
            this.payload = null;
        }
    }
}
