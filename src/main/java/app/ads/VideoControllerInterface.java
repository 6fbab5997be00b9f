/*
 * Video controls for an ad. It covers play, pause and stop, mute state, readings of aspect ratio,
 * duration, volume and playback state, and getting or setting a VideoLifecycleListener. Only the
 * setter declares RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoControllerInterface extends IInterface {
    float getAspectRatio();

    float getDuration();

    int getPlaybackState();

    VideoLifecycleListener getVideoLifecycleListener();

    float getVolume();

    boolean isClickToExpandEnabled();

    boolean isCustomControlsEnabled();

    boolean isMuted();

    void pause();

    void play();

    void setMuted(boolean muted);

    void setVideoLifecycleListener(VideoLifecycleListener listener) throws RemoteException;

    void stop();
}
