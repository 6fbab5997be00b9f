// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads, not served): AdLoader.Builder(context, unitId)
// with forNativeAd, withAdListener and build, and the loader's loadAd(request). The public face of the tree's ad client:
// the builder is the ad service's loader builder from AdFactory (createAdLoaderBuilder, AdLoaderBuilderTask), the ad
// listener goes to it through AdListenerForwarder.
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

public final class AdLoader {
    private final Context context;
    private final AdLoaderInterface loader;

    private AdLoader(Context context, AdLoaderInterface loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.loadAd(AdRequestMode.DEFAULT.createRequest(context, request.getInternalRequest()), 1);
    }

    public static final class Builder {
        private final Context context;
        private final AdLoaderBuilderInterface builder;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.builder = AdClient.getFactory().createAdLoaderBuilder(context, adUnitId, new ab0());
        }

        public Builder forNativeAd(final NativeAd.OnNativeAdLoadedListener listener) {
            builder.setNativeAdListener(new a80() {
                @Override
                public void a(IObjectWrapper nativeAd) {
                    listener.onNativeAdLoaded((NativeAd) ObjectWrapper.unwrap(nativeAd));
                }
            });
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            builder.setCallback(new AdListenerForwarder(listener));
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, builder.getAdLoader());
        }
    }
}
