package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdServiceClient extends oh implements AdCallback2 {
    @Override
    public final void onReceived() {
        v0(1, K());
    }

    AdServiceClient(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
