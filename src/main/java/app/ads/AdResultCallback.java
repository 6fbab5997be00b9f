/*
 * A binder callback that delivers one AdResponseParcel, which may be null, and may throw
 * RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface AdResultCallback extends IInterface {
  void onResult(@Nullable AdResponseParcel response) throws RemoteException;
}
