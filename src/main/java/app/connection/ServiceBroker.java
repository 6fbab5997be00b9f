/*
 * Binder interface with one call that asks a remote broker for a service, with the answer
 * delivered later through the given GmsCallbacks.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBroker extends IInterface {
    void getService(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) throws RemoteException;
}
