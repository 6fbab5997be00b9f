// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads, not served), under the short names its callers
// use: e_2.a_2(context, unitId) is AdLoader.Builder with c(...) forNativeAd, e(...) withAdListener, a() build;
// e_2.a(request) is loadAd. The public face of the tree's ad client: the builder is the ad service's loader builder
// from AdFactory (createAdLoaderBuilder, AdLoaderBuilderTask), the ad listener goes to it through AdListenerForwarder.
package ads.bridge;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.ab0;

import ads.manager.AdRequest;
import app.ads.AdLoaderInterface;
import app.ads.AdRequestMode;
import app.ads.AdLoaderBuilderInterface;
import app.ads.AdListenerForwarder;
import app.ads.AdClient;

public final class e_2 {
    private final Context context;
    private final AdLoaderInterface loader;

    private e_2(Context context, AdLoaderInterface loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(AdRequest request) {
        loader.loadAd(AdRequestMode.DEFAULT.createRequest(context, request.getInternalRequest()), 1);
    }

    public static final class a_2 {
        private final Context context;
        private final AdLoaderBuilderInterface builder;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.builder = AdClient.getFactory().createAdLoaderBuilder(context, adUnitId, new ab0());
        }

        public a_2 c(final NativeAd.OnNativeAdLoadedListener listener) {
            builder.setNativeAdListener(new a80() {
                @Override
                public void a(IObjectWrapper nativeAd) {
                    listener.onNativeAdLoaded((NativeAd) ObjectWrapper.unwrap(nativeAd));
                }
            });
            return this;
        }

        public a_2 e(AdListener listener) {
            builder.setCallback(new AdListenerForwarder(listener));
            return this;
        }

        public e_2 a() {
            return new e_2(context, builder.getAdLoader());
        }
    }
}
