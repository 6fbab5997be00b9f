package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class VideoControllerCallbackProxy extends oh implements AdEventListener2 {
    VideoControllerCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onAdLoaded() {
        v0(4, K());
    }

    @Override
    public final void onAdOpened() {
        v0(2, K());
    }

    @Override
    public final void onAdClosed() {
        v0(3, K());
    }

    @Override
    public final void onAdFailed() {
        v0(1, K());
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel data = K();
        qh.d(data, muted);
        v0(5, data);
    }
}
