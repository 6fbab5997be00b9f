/*
 * Binder proxy for ServiceBroker that writes the callbacks binder and the request into a parcel
 * and sends them as transaction 46 to the remote object.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;

import util.StringDecoder;

final class ServiceBrokerProxy implements ServiceBroker {
    private final IBinder remote;

    ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode("", ""));
                IBinder iBinder = null;
                // A null callback is sent as a null binder.
                if (gmsCallbacks != null) {
                    iBinder = gmsCallbacks.asBinder();
                }
                data.writeStrongBinder(iBinder);
                // The leading int, 1 or 0, tells the receiver whether a request object follows.
                if (getServiceRequest != null) {
                    data.writeInt(1);
                    GetServiceRequestWriter.writeToParcel(getServiceRequest, data, 0);
                } else {
                    data.writeInt(0);
                }
                // Flags 0 make this a blocking call that waits for the reply. readException then
                // rethrows any exception the remote side wrote.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels go back to the pool in finally, even when transact or readException
                // throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any exception, RemoteException included, reaches the caller unchanged even though
            // getService declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
