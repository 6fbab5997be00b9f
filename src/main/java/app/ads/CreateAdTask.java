package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.db0;

import strings.StringDecoder;

final class CreateAdTask extends BytesHelper {
    final Context context;
    final AdSizeParcel adSize;
    final String adUnitId;
    final db0 extras;
    final AdFactory factory;

    @Override
    public final Object fallback() {
        AdFactory.logEvent(this.context, StringDecoder.decode("", ""));
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemote(AdCreator creator) {
        return creator.createAdManager(wrap.ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this.extras, 222508000);
    }

    CreateAdTask(AdFactory adFactory, Context context, AdSizeParcel adSize, String unitId, db0 extras) {
        this.factory = adFactory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = unitId;
        this.extras = extras;
    }

    @Override
    public final Object createLocal() {
        return AdFactory.getAdManagerSettings(this.factory).create(this.context, this.adSize, this.adUnitId, this.extras, 1);
    }
}
