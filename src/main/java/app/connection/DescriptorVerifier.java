/*
 * Checks a freshly bound binder before the client uses it. isServiceAvailable reads the binder's
 * interface descriptor, requires it to equal the client's expected one, wraps the binder with
 * createServiceInterface and moves the client to state 4 if it was in state 2 or 3, then clears
 * the stored connection result and calls onConnected. onConnectionFailed forwards failures to the
 * optional failure listener and records them on the client.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import util.StringDecoder;

public final class DescriptorVerifier extends ServiceStatusTask {

    public final IBinder binder;

    @Override
    protected final void onConnectionFailed(ConnectionResult result) {
        // The listener is optional; setLastFailure records the failure either way.
        if (ServiceClient.getConnectionFailedListener(client) != null) {
            ServiceClient.getConnectionFailedListener(client).onConnectionFailed(result);
        }
        client.setLastFailure(result);
    }

    @Override
    protected final boolean isServiceAvailable() {
        String descriptor;
        // Try to get the descriptor of the remote service binder
        try {
            IBinder iBinder = this.binder;
            // A null binder throws NullPointerException here, which is not caught; only a
            // RemoteException from the binder returns false.
            Preconditions.checkNotNull(iBinder);
            descriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException ex) {
            Log.w(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return false;
        }
        // The remote descriptor must match the one the client expects
        if (!this.client.getServiceDescriptor().equals(descriptor)) {
            // The log joins the expected and actual descriptors; the actual one can be null, which
            // never equals the expected string.
            String expected = this.client.getServiceDescriptor();
            String prefix = StringDecoder.decode("", "");
            String separator = StringDecoder.decode("", "");
            Log.w(StringDecoder.decode("",
                    ""),
                    prefix + expected + separator + descriptor);
            return false;
        }

        IInterface serviceInterface = this.client.createServiceInterface(this.binder);
        // Tries 2 and then 3 as the expected current state; a null interface, or a client already
        // in another state, rejects the binder and returns false.
        if (serviceInterface != null && (ServiceClient.setStateIfCurrent(this.client, 2, 4, serviceInterface) || ServiceClient.setStateIfCurrent(this.client, 3, 4, serviceInterface))) {
            // Clears the stored result so a later what 4 message in ConnectionHandler does not
            // reuse an old failure.
            ServiceClient.setLastConnectionResult(this.client,
                    null
            );

            // The extra bundle is read after the state change and handed to onConnected.
            Bundle bundle = this.client.getAdditionalBundle();

            ServiceClient serviceClient = this.client;

            if (ServiceClient.getConnectionCallbacks(serviceClient) != null) {
                ServiceClient.getConnectionCallbacks(serviceClient).onConnected(bundle);
            }

            return true;
        }

        return false;
    }

    public DescriptorVerifier(ServiceClient client, int id, IBinder binder, Bundle bundle) {
        super(client, id, bundle);
        this.binder = binder;
    }
}
