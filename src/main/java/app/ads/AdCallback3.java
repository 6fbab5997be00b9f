package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface AdCallback3 extends IInterface {
  void onResult(@Nullable AdResponseParcel parcelWrapper) throws RemoteException;
}
