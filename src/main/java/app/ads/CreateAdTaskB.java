package app.ads;

import android.content.Context;

import strings.StringDecoder;

final class CreateAdTaskB extends BytesHelper {
    final Context context;
    final AdSizeParcel adSize;
    final String adUnitId;
    final AdFactory factory;

    @Override
    public final Object fallback() {
        AdFactory.logEvent(this.context, StringDecoder.decode("", ""));
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemote(AdCreator creator) {
        return creator.createAdManagerSimple(wrap.ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, 222508000);
    }

    CreateAdTaskB(AdFactory adFactory, Context context, AdSizeParcel adSize, String unitId) {
        this.factory = adFactory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = unitId;
    }

    @Override
    public final Object createLocal() {
        return AdFactory.getAdManagerSettings(this.factory).create(this.context, this.adSize, this.adUnitId, null, 3);
    }
}
