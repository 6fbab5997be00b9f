package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelHelper;
import ipc.RemoteStub;
import util.StringDecoder;
import wrap.CallbackInterface;

public abstract class ServiceStub extends RemoteStub implements ResultInterface {

    public static ResultInterface asInterface(IBinder iBinder) {
        IInterface iInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        return (iInterface instanceof ResultInterface) ? (ResultInterface) iInterface : new ResultProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        CallbackInterface callback;
        int value;
        switch (code) {
            case 1: {
                callback = getCallback();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, callback);
                return true;
            }
            case 2: {
                value = getResultCode();
                reply.writeNoException();
                reply.writeInt(value);
                return true;
            }
            default:
        }
        return false;
    }

    public ServiceStub() {
        super(StringDecoder.decode("", ""));
    }
}
