/*
 * Client-side proxy for ResultInterface. Each method sends an empty request under a fixed
 * transaction code and reads one value from the reply: code 1 returns a binder that is turned into
 * an IObjectWrapper, and code 2 returns an int.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.installation.RemoteProxy;
import util.StringDecoder;

public final class ResultProxy extends RemoteProxy implements ResultInterface
{
    @Override
    public final int getHash() throws RemoteException
    {
        Parcel reply = transactAndReadReply(2, newRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getWrappedCertificate() throws RemoteException
    {
        Parcel reply = transactAndReadReply(1, newRequestParcel());
        // A null binder in the reply yields a null wrapper from asInterface.
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    ResultProxy(IBinder iBinder)
    {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
