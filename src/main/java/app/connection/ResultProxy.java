package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxy;
import util.StringDecoder;

public final class ResultProxy extends RemoteProxy implements ResultInterface
{
    @Override
    public final int getResultCode() throws RemoteException
    {
        Parcel reply = transactAndReadReply(2, obtainRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final wrap.CallbackInterface getResult() throws RemoteException
    {
        Parcel reply = transactAndReadReply(1, obtainRequestParcel());
        wrap.CallbackInterface result = wrap.CallbackInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    ResultProxy(IBinder iBinder)
    {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
