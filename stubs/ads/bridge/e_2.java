// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads, not served), under the short names its callers
// use: e_2.a_2(context, unitId) is AdLoader.Builder with c(...) forNativeAd, e(...) withAdListener, a() build;
// e_2.a(request) is loadAd. A load brings a plain placeholder NativeAd from AdService.
package ads.bridge;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.manager.AdRequest;
import ads.manager.AdService;

public final class e_2 {
    private final a_2 builder;

    private e_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(AdRequest request) {
        AdService.fill(new NativeAd(builder.adListener), new AdLoadCallback<NativeAd>() {
            @Override
            public void onLoaded(NativeAd ad) {
                if (builder.onNativeAdLoaded != null) {
                    builder.onNativeAdLoaded.onNativeAdLoaded(ad);
                }
            }

            @Override
            public void onRequest(AdResponse error) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public static final class a_2 {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoaded = listener;
            return this;
        }

        public a_2 e(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
