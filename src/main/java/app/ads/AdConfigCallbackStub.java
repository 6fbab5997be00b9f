package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AdConfigCallbackStub extends ph implements RenderListener {
    public AdConfigCallbackStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        TimedAdConfig config = (TimedAdConfig) qh.a(data, TimedAdConfig.CREATOR);
        qh.c(data);
        onConfig(config);
        reply.writeNoException();
        return true;
    }
}
