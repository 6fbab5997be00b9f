/*
 * One paid-event callback, implemented by PaidEventListenerStub subclasses and by
 * PaidEventListenerProxy.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface PaidEventListener extends IInterface {
    void onPaidEvent(AdPayloadParcel payload) throws RemoteException;
}
