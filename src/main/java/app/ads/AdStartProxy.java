package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdStartProxy extends oh implements AdUnitListener {
        AdStartProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void start() throws RemoteException {
        v0(1, K());
    }
}
