// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd / appopen.AppOpenAd (play-services-ads,
// not served): a full-screen ad, with the members its callers use: a(...) load, b(...) full-screen content
// callback, d(...) paid-event listener, e(activity) show. Showing opens PlaceholderAdActivity, a plain
// screen that closes by itself.
package ads.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.bridge.AdError;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdPayloadListener;
import ads.manager.AdRequest;
import ads.manager.AdService;
import c4.l_2;

public final class AdInstance {
    /** The service's code for "the ad can not be shown when the app is not in the foreground". */
    public static final int ERROR_CODE_APP_NOT_FOREGROUND = 3;

    private l_2 fullScreenContentCallback;
    private AdPayloadListener paidEventListener;

    private AdInstance() {
    }

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<AdInstance> callback) {
        AdService.fill(new AdInstance(), callback);
    }

    public void b(l_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void d(AdPayloadListener listener) {
        this.paidEventListener = listener;
    }

    public void e(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.c(new AdError(ERROR_CODE_APP_NOT_FOREGROUND,
                        "The ad can not be shown when app is not in foreground.", AdService.ERROR_DOMAIN));
            }
            return;
        }
        PlaceholderAdActivity.showing = this;
        activity.startActivity(new Intent(activity, PlaceholderAdActivity.class));
    }

    void shown() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.e();
            fullScreenContentCallback.d();
        }
        if (paidEventListener != null && AdService.earns()) {
            paidEventListener.onPayload(AdService.paidValue());
        }
    }

    void clicked() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.a();
        }
    }

    void dismissed() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.b();
        }
    }
}
