/*
 * Holds a video lifecycle Listener and a remote VideoControllerInterface under one lock, and keeps
 * them connected whichever is set first. Setting the listener pushes a VideoLifecycleForwarder
 * wrapping it to the current delegate, if there is one. Setting the delegate re-applies the stored
 * listener to it. Listener is a base class whose callbacks do nothing unless overridden.
 */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl0;

import app.ads.VideoLifecycleForwarder;
import app.ads.VideoControllerInterface;

import javax.annotation.concurrent.GuardedBy;

import util.StringDecoder;

public final class ListenerHolder {
    private final Object lock;
    @GuardedBy("lock")
    private       Listener listener;
    @GuardedBy("lock")
    private       VideoControllerInterface delegate;

    public ListenerHolder() {
        super();
        this.lock = new Object();
    }

    /**
     * A null listener clears the remote side by passing null instead of a forwarder. A remote
     * failure is logged and ignored, and the listener stays stored locally either way.
     */
    public void setListener(Listener listener) {
        synchronized (this.lock) {
            this.listener = listener;
            if (null != this.delegate) {
                try {
                    VideoLifecycleForwarder stub = (listener == null)
                            ? null
                            : new VideoLifecycleForwarder(listener);
                    this.delegate.setVideoLifecycleListener(stub);
                } catch (RemoteException caught) {
                    wl0.e(StringDecoder.decode("", ""), caught);
                }
            }
        }
    }

    public final VideoControllerInterface getDelegate() {
        synchronized (this.lock) {
            return this.delegate;
        }
    }

    /**
     * Assign ad listener.
     */
    public final void setDelegate(VideoControllerInterface delegate) {
        synchronized (this.lock) {
            this.delegate = delegate;
            if (null != this.listener) {
                // Calling setListener while already holding lock works because Java monitors are
                // reentrant; a fresh forwarder is sent to the new delegate. A null delegate just
                // stores null and sends nothing.
                this.setListener(this.listener);
            }
        }
    }

    /**
     * Abstract Ad Listener class.
     */
    public static abstract class Listener {
        public Listener() {
            super();
        }

        public void onVideoStart() {
        }

        public void onVideoMuteChanged(boolean isMuted) {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }

}
