/*
 * Five getters, each able to throw RemoteException, that AdInfoStub answers for binder transaction
 * codes 1 to 5.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdInfoInterface extends IInterface {
    Bundle getExtras() throws RemoteException;
    List getItems() throws RemoteException;
    String getName() throws RemoteException;
    AdapterResponseParcel getResponse() throws RemoteException;
    String getTag() throws RemoteException;
}
