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
    final ServiceClient client3;

    @Override
    protected final void onConnectionFailed(ConnectionResult result) {
        if (ServiceClient.getConnectionFailedListener(client3) != null) {
            ServiceClient.getConnectionFailedListener(client3).onConnectionFailed(result);
        }
        client3.setLastFailure(result);
    }

    @Override
    protected final boolean isServiceAvailable() {
        String descriptor;
        // Try to get the descriptor of the remote service binder
        try {
            IBinder iBinder = this.binder;
            Preconditions.checkNotNull(iBinder);
            descriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException ex) {
            Log.w(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return false;
        }
        // The remote descriptor must match the one the client expects
        if (!this.client3.getServiceDescriptor().equals(descriptor)) {
            String expected = this.client3.getServiceDescriptor();
            String prefix = StringDecoder.decode("", "");
            String separator = StringDecoder.decode("", "");
            Log.w(StringDecoder.decode("",
                    ""),
                    prefix + expected + separator + descriptor);
            return false;
        }

        IInterface serviceInterface = this.client3.createServiceInterface(this.binder);
        if (serviceInterface != null && (ServiceClient.setStateIfCurrent(this.client3, 2, 4, serviceInterface) || ServiceClient.setStateIfCurrent(this.client3, 3, 4, serviceInterface))) {
            ServiceClient.setLastConnectionResult(this.client3,
                    null
            );

            Bundle bundle = this.client3.getAdditionalBundle();

            ServiceClient serviceClient = this.client3;

            if (ServiceClient.getConnectionCallbacks(serviceClient) != null) {
                ServiceClient.getConnectionCallbacks(serviceClient).onConnected(bundle);
            }

            return true;
        }

        return false;
    }

    public DescriptorVerifier(ServiceClient client, int id, IBinder binder, Bundle bundle) {
        super(client, id, bundle);
        client3 = client;
        this.binder = binder;
    }
}
