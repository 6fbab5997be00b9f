// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not served), with the members its
// callers use: a() body, b() call to action, c() headline, d() icon, e() media content, f(...) paid-event
// listener. The placeholder ad the stand-in loads has no assets; shown in a NativeAdView it pays its value (if it earns)
// to the paid-event listener, and a click on that view is an ad click.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import ads.bridge.AdListener;
import ads.bridge.AdPayloadListener;
import ads.manager.AdService;

public class NativeAd {
    private final AdListener adListener;
    private AdPayloadListener paidEventListener;
    private boolean impressed;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public Image d() {
        return null;
    }

    public MediaContent e() {
        return null;
    }

    public void f(AdPayloadListener listener) {
        this.paidEventListener = listener;
    }

    void impression() {
        if (impressed) {
            return;
        }
        impressed = true;
        if (paidEventListener != null && AdService.earns()) {
            paidEventListener.onPayload(AdService.paidValue());
        }
    }

    void clicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /** A native ad's image: a() is its drawable. */
    public abstract static class Image {
        public abstract Drawable a();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
