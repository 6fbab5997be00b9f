/*
 * Client side of VideoLifecycleListener. Each method passes to v0 the code that
 * VideoLifecycleListenerStub.Y0 switches on: 1 start, 2 play, 3 pause, 4 end, 5 mute.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class VideoLifecycleListenerProxy extends oh implements VideoLifecycleListener {
    VideoLifecycleListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onVideoEnd() {
        v0(4, K());
    }

    @Override
    public final void onVideoPlay() {
        v0(2, K());
    }

    @Override
    public final void onVideoPause() {
        v0(3, K());
    }

    @Override
    public final void onVideoStart() {
        v0(1, K());
    }

    @Override
    public final void onVideoMute(boolean muted) {
        Parcel data = K();
        // Only the mute event carries a value. qh.d adds it here, and the stub's case 5 obtains it
        // from qh.h.
        qh.d(data, muted);
        v0(5, data);
    }
}
