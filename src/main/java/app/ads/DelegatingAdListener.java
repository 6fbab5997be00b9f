/*
 * Forwards each ad event to a replaceable AdListener delegate and drops the event when no delegate
 * is set. Every forward and setDelegate synchronize on one lock, so a delegate swap cannot
 * interleave with a callback, and the delegate's method runs while that lock is held.
 */
package app.ads;

import ads.bridge.AdListener;
import ads.bridge.AdResponse;

public class DelegatingAdListener extends AdListener {
    private final Object lock = new Object();
    private AdListener delegate;

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    /**
     * Unlike most callbacks here, this one and onAdLoaded are not final, so subclasses may
     * override them.
     */
    @Override
    public void onAdFailedToLoad(AdResponse loadAdError) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(loadAdError);
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }

    public final void setDelegate(
            AdListener adListener) {
        // Passing null clears the delegate, after which events are ignored.
        synchronized (lock) {
            this.delegate = adListener;
        }
    }
}
