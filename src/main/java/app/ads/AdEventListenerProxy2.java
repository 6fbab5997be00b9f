package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class AdEventListenerProxy2 extends oh implements AdLifecycleListener
{
    AdEventListenerProxy2(final IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onStart() {
        this.v0(5, this.K());
    }

    @Override
    public final void onResume() {
        this.v0(3, this.K());
    }

    @Override
    public final void onStop() {
        this.v0(4, this.K());
    }

    @Override
    public final void onDestroy() {
        this.v0(2, this.K());
    }

    @Override
    public final void onRequest(final AdResponseParcel adRequestParcel) {
        final Parcel data = this.K();
        qh.e(data, adRequestParcel);
        this.v0(1, data);
    }
}
