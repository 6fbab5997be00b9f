package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdStartProxy extends oh implements AdEventListener3 {
        AdStartProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onEvent() {
        v0(1, K());
    }
}
