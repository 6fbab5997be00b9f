/*
 * Binder interface exposing two version strings, either of which may throw RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface VersionInfoProvider extends IInterface {

    String getVersionPrimary() throws RemoteException;

    String getVersionSecondary() throws RemoteException;

}
