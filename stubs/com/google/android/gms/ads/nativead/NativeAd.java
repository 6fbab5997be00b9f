// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not served), with the members its
// callers use: the body, call to action, headline, icon, media content and paid-event listener. The placeholder ad the ad-service stand-in loads has no assets; shown in a NativeAdView it pays its value (if
// it earns) to the paid-event listener (through PaidEventForwarder), and a click on that view is an ad click, told to
// the loader's ad listener (IAdListener).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import android.os.RemoteException;

import ads.bridge.AdPayloadListener;
import ads.manager.AdService;
import app.ads.AdListenerInterface;
import app.ads.PaidEventForwarder;

public class NativeAd {
    private final AdListenerInterface adListener;
    private PaidEventForwarder paidEventListener;
    private boolean impressed;

    public NativeAd(AdListenerInterface adListener) {
        this.adListener = adListener;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public void setOnPaidEventListener(AdPayloadListener listener) {
        this.paidEventListener = new PaidEventForwarder(listener);
    }

    void impression() {
        if (impressed) {
            return;
        }
        impressed = true;
        try {
            AdService.pay(paidEventListener);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    void clicked() {
        try {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A native ad's image. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
