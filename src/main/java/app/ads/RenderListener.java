package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RenderListener extends IInterface {
    void onConfig(TimedAdConfig config) throws RemoteException;
}
