/*
 * Service-side base for ResultInterface that answers incoming transactions: code 1 replies with
 * the wrapped certificate as a strong binder, code 2 with an int hash, and other codes return
 * false. asInterface turns an IBinder into a ResultInterface, local or via ResultProxy.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.installation.ParcelHelper;
import app.installation.RemoteStub;
import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ServiceStub extends RemoteStub implements ResultInterface {

    public static ResultInterface asInterface(IBinder iBinder) {
        IInterface iInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        // A same-process binder yields its local object; any other is wrapped in a ResultProxy.
        return (iInterface instanceof ResultInterface) ? (ResultInterface) iInterface : new ResultProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IObjectWrapper callback;
        int value;
        switch (code) {
            case 1: {
                callback = getWrappedCertificate();
                // writeNoException precedes the payload so the caller's reply reading sees success
                // before the value.
                reply.writeNoException();
                ParcelHelper.writeStrongBinder(reply, callback);
                return true;
            }
            case 2: {
                value = getHash();
                reply.writeNoException();
                reply.writeInt(value);
                return true;
            }
            // Any other code falls through to false, reporting the transaction as not handled
            // here.
            default:
        }
        return false;
    }

    public ServiceStub() {
        super(StringDecoder.decode("", ""));
    }
}
