package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import strings.StringDecoder;

public abstract class VideoControllerStub extends ph implements NativeAdListener {
    public static NativeAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        return queryLocalInterface instanceof NativeAdListener ? (NativeAdListener) queryLocalInterface : new VideoControllerProxy(iBinder);
    }

    public VideoControllerStub() {
        super(StringDecoder.decode("", ""));
    }

    // Dispatches incoming binder transactions to the controller by transaction code.
    @Override
    protected final boolean Y0(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                play();
                parcel2.writeNoException();
                break;
            case 2:
                pause();
                parcel2.writeNoException();
                break;
            case 3:
                boolean muted = qh.h(parcel);
                qh.c(parcel);
                mute(muted);
                parcel2.writeNoException();
                break;
            case 4:
                boolean currentlyMuted = isMuted();
                parcel2.writeNoException();
                qh.d(parcel2, currentlyMuted);
                break;
            case 5:
                int playbackState = getPlaybackState();
                parcel2.writeNoException();
                parcel2.writeInt(playbackState);
                break;
            case 6:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                break;
            case 7:
                float aspectRatio = getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                break;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder();
                VideoControllerCallback videoCallback;
                if (readStrongBinder == null) {
                    videoCallback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (queryLocalInterface instanceof VideoControllerCallback) {
                        videoCallback = (VideoControllerCallback) queryLocalInterface;
                    } else {
                        videoCallback = new VideoControllerCallbackProxy(readStrongBinder);
                    }
                }
                qh.c(parcel);
                setCallback(videoCallback);
                parcel2.writeNoException();
                break;
            case 9:
                float scale = getScale();
                parcel2.writeNoException();
                parcel2.writeFloat(scale);
                break;
            case 10:
                boolean customControlsEnabled = isCustomControlsEnabled();
                parcel2.writeNoException();
                qh.d(parcel2, customControlsEnabled);
                break;
            case 11:
                VideoControllerCallback callback = getCallback();
                parcel2.writeNoException();
                qh.g(parcel2, callback);
                break;
            case 12:
                boolean clickToExpandEnabled = isClickToExpandEnabled();
                parcel2.writeNoException();
                qh.d(parcel2, clickToExpandEnabled);
                break;
            case 13:
                stop();
                parcel2.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
