package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class RenderListenerProxy extends oh implements RenderListener {
    RenderListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onConfig(TimedAdConfig config) {
        Parcel data = K();
        qh.e(data, config);
        v0(1, data);
    }
}
