package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import strings.StringDecoder;

public final class VideoControllerProxy extends oh implements NativeAdListener {
    VideoControllerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final VideoControllerCallback getCallback() {
        Parcel reply = q0(11, K());
        IBinder readStrongBinder = reply.readStrongBinder();
        IInterface iInterface;
        if (readStrongBinder == null) {
            iInterface = null;
        } else {
            iInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (iInterface instanceof VideoControllerCallback) {
                iInterface = (VideoControllerCallback) iInterface;
            } else {
                iInterface = new VideoControllerCallbackProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return (VideoControllerCallback) iInterface;
    }

    @Override
    public final void setCallback(VideoControllerCallback videoControllerCallback) {
        Parcel parcel = K();
        qh.g(parcel, videoControllerCallback);
        v0(8, parcel);
    }

    @Override
    public final float getScale() {
        throw null;
    }

    @Override
    public final float getAspectRatio() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }
}
