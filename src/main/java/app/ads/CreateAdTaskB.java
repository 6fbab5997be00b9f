/*
 * Offers the same three-way creation as the sibling tasks, but holds no adapter creator. The
 * remote path calls createBannerAdManager without one, and the local path passes null in its place
 * with a trailing 3.
 */
package app.ads;

import android.os.RemoteException;
import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import util.StringDecoder;

final class CreateAdTaskB extends RemoteCreator {
    final Context context;
    final AdSizeParcel adSize;
    final String adUnitId;
    final AdFactory factory;

    @Override
    public final Object fallback() {
        // The fallback logs an event against the context and returns a NoOpAdManager rather than
        // null.
        AdFactory.logEvent(this.context, StringDecoder.decode("", ""));
        return new NoOpAdManager();
    }

    @Override
    public final Object fromBinder(AdCreator creator) throws RemoteException {
        return creator.createBannerAdManager(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, 222508000);
    }

    CreateAdTaskB(AdFactory adFactory, Context context, AdSizeParcel adSize, String unitId) {
        this.factory = adFactory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = unitId;
    }

    @Override
    public final Object fromLoader() {
        return AdFactory.getAdManagerCreator(this.factory).createAdManager(this.context, this.adSize, this.adUnitId, null, 3);
    }
}
