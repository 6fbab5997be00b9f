/*
 * Builds an ad manager for a context, size, ad unit id and adapter creator along one of three
 * paths. These are the remote AdCreator's createInterstitialAdManager, the factory's local
 * creator, or a logged NoOpAdManager fallback.
 */
package app.ads;

import android.os.RemoteException;
import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.db0;

import util.StringDecoder;

final class LoadAdTask extends RemoteCreator {
    final Context context;
    final AdSizeParcel adSize;
    final String adUnitId;
    final db0 adapterCreator;
    final AdFactory factory;

    @Override
    public final Object fallback() {
        AdFactory.logEvent(this.context, StringDecoder.decode("", ""));
        return new NoOpAdManager();
    }

    @Override
    public final Object fromBinder(AdCreator creator) throws RemoteException {
        // As in the sibling tasks, the context is wrapped with ObjectWrapper and the same fixed
        // int follows the adapter creator.
        return creator.createInterstitialAdManager(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this.adapterCreator, 222508000);
    }

    LoadAdTask(AdFactory adFactory, Context context, AdSizeParcel adSize, String unitId, db0 adapterCreator) {
        this.factory = adFactory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = unitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object fromLoader() {
        // The trailing 2 distinguishes this task from the siblings' 1 and 3 on the shared local
        // createAdManager.
        return AdFactory.getAdManagerCreator(this.factory).createAdManager(this.context, this.adSize, this.adUnitId, this.adapterCreator, 2);
    }
}
