/*
 * Installs or clears the client's service broker under the client's service lock, then reports the
 * change through the client's handler. A non-null binder becomes a ServiceBroker, local or
 * proxied, followed by a bind result with code 0 tagged with this connection's id; a null binder
 * sends state message 16 instead. Disconnection clears the broker and posts what 6, which
 * ConnectionHandler treats as a suspension.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import util.StringDecoder;

public final class ServiceConnectionImpl implements ServiceConnection {

    private final int clientId;
    final ServiceClient client;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {

        ServiceClient serviceClient = this.client;
        if(binder != null) {

            synchronized(ServiceClient.getServiceLock(this.client)) {
                // Use the local interface if the binder lives in this process, else a proxy
                ServiceBroker broker = null;
                IInterface serviceInterface = binder.queryLocalInterface(
                        StringDecoder.decode("",
                                ""));

                if(serviceInterface != null && serviceInterface instanceof ServiceBroker) {
                    broker = (ServiceBroker) serviceInterface;
                }
                else {
                    broker = new ServiceBrokerProxy(binder);
                }

                // Written under the same lock that onServiceDisconnected holds when clearing it.
                ServiceClient.setService(this.client, broker);
            }

            // Sent after the lock is released, tagged with this connection's id.
            this.client.sendBindResultMessage(0, null, this.clientId);
            return;
        }

        ServiceClient.sendStateMessage(
                serviceClient, 16
        );
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {

        ServiceClient serviceClient = this.client;

        synchronized(ServiceClient.getServiceLock(serviceClient)) {
            ServiceClient.setService(this.client, null);
        }

        Handler handler = this.client.handler;
        // arg1 is this connection's id, so ConnectionHandler drops the message if a newer request
        // began; arg2 1 becomes the cause passed to onConnectionSuspended and setErrorCode.
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }

    public ServiceConnectionImpl(ServiceClient client, int id) {
        super();
        this.client = client;
        this.clientId = id;
    }
}
