package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class VideoControllerStub extends ph implements VideoControllerInterface {
    public static VideoControllerInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        return queryLocalInterface instanceof VideoControllerInterface ? (VideoControllerInterface) queryLocalInterface : new VideoControllerProxy(iBinder);
    }

    public VideoControllerStub() {
        super(StringDecoder.decode("", ""));
    }

    // Dispatches incoming binder transactions to the controller by transaction code.
    @Override
    protected final boolean Y0(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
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
                setMuted(muted);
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
                VideoLifecycleListener videoCallback;
                if (readStrongBinder == null) {
                    videoCallback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (queryLocalInterface instanceof VideoLifecycleListener) {
                        videoCallback = (VideoLifecycleListener) queryLocalInterface;
                    } else {
                        videoCallback = new VideoLifecycleListenerProxy(readStrongBinder);
                    }
                }
                qh.c(parcel);
                setVideoLifecycleListener(videoCallback);
                parcel2.writeNoException();
                break;
            case 9:
                float scale = getVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(scale);
                break;
            case 10:
                boolean customControlsEnabled = isCustomControlsEnabled();
                parcel2.writeNoException();
                qh.d(parcel2, customControlsEnabled);
                break;
            case 11:
                VideoLifecycleListener callback = getVideoLifecycleListener();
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
