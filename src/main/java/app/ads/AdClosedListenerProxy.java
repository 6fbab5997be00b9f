package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AdClosedListenerProxy extends oh implements AdEventListener3 {
    @Override
    public final void onEvent() {
        this.v0(1,
                this.K()
        );
    }

    AdClosedListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("",""));
    }
}
