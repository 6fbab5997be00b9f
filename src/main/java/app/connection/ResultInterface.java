package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A certificate passed across the certificate service: the hash of its first bytes and the wrapped certificate bytes. */
public interface ResultInterface extends IInterface {
    int getHash() throws RemoteException;

    IObjectWrapper getWrappedCertificate() throws RemoteException;
}
