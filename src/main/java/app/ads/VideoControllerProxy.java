/*
 * Caller side of VideoControllerInterface over a binder. Getters send their code with K()'s parcel
 * through q0, read one value from the reply, and recycle it. Commands and
 * setVideoLifecycleListener go through v0 and read nothing back. Each code here matches
 * VideoControllerStub's switch, where codes 1 to 13 map to the same methods, and the two must
 * change together.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public final class VideoControllerProxy extends oh implements VideoControllerInterface {
    VideoControllerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final VideoLifecycleListener getVideoLifecycleListener() {
        // A null binder gives null. A binder whose queryLocalInterface finds a
        // VideoLifecycleListener in this process is returned as that object; any other is wrapped
        // in VideoLifecycleListenerProxy.
        Parcel reply = q0(11, K());
        IBinder readStrongBinder = reply.readStrongBinder();
        VideoLifecycleListener callback;
        if (readStrongBinder == null) {
            callback = null;
        } else {
            IInterface iInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (iInterface instanceof VideoLifecycleListener) {
                callback = (VideoLifecycleListener) iInterface;
            } else {
                callback = new VideoLifecycleListenerProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read and resolved, since a recycled
        // parcel must not be read.
        reply.recycle();
        return callback;
    }

    @Override
    public final void setVideoLifecycleListener(VideoLifecycleListener listener) {
        Parcel parcel = K();
        // The stub's case 8 reads what qh.g writes here as a strong binder, and it also accepts
        // null.
        qh.g(parcel, listener);
        v0(8, parcel);
    }

    @Override
    public final float getVolume() {
        Parcel reply = q0(9, K());
        float volume = reply.readFloat();
        reply.recycle();
        return volume;
    }

    @Override
    public final void play() {
        v0(1, K());
    }

    @Override
    public final void pause() {
        v0(2, K());
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel parcel = K();
        // The flag is written with qh.d and read by the stub with qh.h, so both sides must keep
        // that pairing.
        qh.d(parcel, muted);
        v0(3, parcel);
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = q0(4, K());
        boolean muted = qh.h(reply);
        reply.recycle();
        return muted;
    }

    @Override
    public final int getPlaybackState() {
        Parcel reply = q0(5, K());
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        Parcel reply = q0(10, K());
        boolean enabled = qh.h(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        Parcel reply = q0(12, K());
        boolean enabled = qh.h(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void stop() {
        v0(13, K());
    }

    @Override
    public final float getAspectRatio() {
        Parcel reply = q0(7, K());
        float aspectRatio = reply.readFloat();
        reply.recycle();
        return aspectRatio;
    }

    @Override
    public final float getDuration() {
        Parcel reply = q0(6, K());
        float duration = reply.readFloat();
        reply.recycle();
        return duration;
    }
}
