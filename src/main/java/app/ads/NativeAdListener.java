package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdListener extends IInterface {
    float getAspectRatio();

    float getDuration();

    int getPlaybackState();

    AdEventListener2 getVideoController();

    float getVolume();

    boolean isClickToExpandEnabled();

    boolean isCustomControlsEnabled();

    boolean isMuted();

    void pause();

    void play();

    void setMuted(boolean muted);

    void setVideoController(AdEventListener2 videoController) throws RemoteException;

    void stop();
}
