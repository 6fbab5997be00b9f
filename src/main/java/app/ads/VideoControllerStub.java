/*
 * Serving side of VideoControllerInterface. A subclass implements the thirteen operations that Y0
 * dispatches, Y0 unpacks arguments from the data parcel and writes results to the reply, and
 * asInterface hands callers the local object or a VideoControllerProxy. Booleans travel through
 * qh.d and qh.h, numbers through Parcel's int and float methods, and listeners as strong binders.
 */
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
        // A null binder gives null. A binder whose queryLocalInterface yields a
        // VideoControllerInterface in this process is returned unwrapped, avoiding parceling; any
        // other is wrapped in a VideoControllerProxy.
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
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 13 must stay aligned with VideoControllerProxy, which sends the same number
        // for each method. A mismatch would run the wrong method or return false.
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                break;
            case 2:
                pause();
                reply.writeNoException();
                break;
            case 3:
                // qh.c(data) runs after the flag is read and before setMuted, the same order case
                // 8 uses after reading its binder.
                boolean muted = qh.h(data);
                qh.c(data);
                setMuted(muted);
                reply.writeNoException();
                break;
            case 4:
                boolean currentlyMuted = isMuted();
                reply.writeNoException();
                qh.d(reply, currentlyMuted);
                break;
            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                break;
            case 6:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                break;
            case 7:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                break;
            case 8:
                // The listener arrives as a strong binder. Null stays null, a same-process
                // VideoLifecycleListener is used directly, and any other is wrapped in
                // VideoLifecycleListenerProxy, mirroring
                // VideoControllerProxy.getVideoLifecycleListener.
                IBinder readStrongBinder = data.readStrongBinder();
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
                qh.c(data);
                setVideoLifecycleListener(videoCallback);
                reply.writeNoException();
                break;
            case 9:
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                break;
            case 10:
                boolean customControlsEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                qh.d(reply, customControlsEnabled);
                break;
            case 11:
                VideoLifecycleListener callback = getVideoLifecycleListener();
                reply.writeNoException();
                // The listener goes out with qh.g, the same helper the proxy uses to send one for
                // code 8, and the proxy reads it back as a strong binder.
                qh.g(reply, callback);
                break;
            case 12:
                boolean clickToExpandEnabled = isClickToExpandEnabled();
                reply.writeNoException();
                qh.d(reply, clickToExpandEnabled);
                break;
            case 13:
                stop();
                reply.writeNoException();
                break;
            default:
                // Unrecognised codes such as 0 or 14 return false and leave the reply untouched.
                return false;
        }
        return true;
    }
}
