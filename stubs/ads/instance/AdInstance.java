// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd / appopen.AppOpenAd (play-services-ads,
// not served): a full-screen ad, the public face of the tree's ad client, with the members its callers use: load (an ad
// manager from AdFactory.createAdManager, its load answered through AdLoadCallbackForwarder), the full-screen content
// callback (FullScreenContentForwarder), the paid-event listener (PaidEventForwarder) and show.
package ads.instance;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.wl0;

import ads.bridge.AdLoadCallback;
import ads.bridge.AdPayloadListener;
import ads.manager.AdRequest;
import app.ads.AdLoadCallbackForwarder;
import app.ads.FullScreenContentForwarder;
import app.ads.AdManagerService;
import app.ads.AdRequestMode;
import app.ads.AdSizeParcel;
import app.ads.PaidEventForwarder;
import app.ads.AdClient;
import c4.FullScreenContentCallback;

public final class AdInstance {
    private final AdManagerService manager;

    private AdInstance(AdManagerService manager) {
        this.manager = manager;
    }

    /**
     * No argument checks here, unlike the library's InterstitialAd.load, which rejects a null
     * context, unit id, request or callback, and a call made off the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<AdInstance> callback) {
        AdManagerService manager = AdClient.getFactory().createAdManager(context, new AdSizeParcel(), adUnitId, new ab0());
        try {
            manager.loadAd(AdRequestMode.DEFAULT.createRequest(context, request.getInternalRequest()),
                    new AdLoadCallbackForwarder(callback, new AdInstance(manager)));
        } catch (RemoteException e) {
            wl0.i("The full-screen ad service could not be reached.", e);
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        try {
            manager.setFullScreenContentListener(new FullScreenContentForwarder(callback));
        } catch (RemoteException e) {
            wl0.i("The full-screen ad service could not be reached.", e);
        }
    }

    public void setOnPaidEventListener(AdPayloadListener listener) {
        try {
            manager.setPaidEventListener(new PaidEventForwarder(listener));
        } catch (RemoteException e) {
            wl0.i("The full-screen ad service could not be reached.", e);
        }
    }

    public void show(Activity activity) {
        try {
            manager.setViewWrapper(ObjectWrapper.wrap(activity));
        } catch (RemoteException e) {
            wl0.i("The full-screen ad service could not be reached.", e);
        }
    }
}
