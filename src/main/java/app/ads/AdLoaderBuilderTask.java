/*
 * Produces an AdLoaderBuilderInterface for one context, ad unit id and db0 through three
 * RemoteCreator callbacks that share the fields set in the constructor. fromBinder asks an
 * AdCreator for the builder. fromLoader, when the cz.m8 value is true, gets an
 * AdLoaderCreatorProxy from am0.b and turns its binder into a builder; otherwise it asks
 * AdFactory's loader creator. fallback logs an event and returns a NoOpAdLoaderBuilder.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.zl0;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class AdLoaderBuilderTask extends RemoteCreator {
    final String adUnitId;
    final db0 adapterCreator;
    final AdFactory owner;
    final Context context;

    AdLoaderBuilderTask(AdFactory factory, Context context, String adUnitId, db0 adapterCreator) {
        this.owner = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    protected final Object fallback() {
        AdFactory.logEvent(context, StringDecoder.decode("", ""));
        return new NoOpAdLoaderBuilder();
    }

    @Override
    public final Object fromBinder(AdCreator creator) throws RemoteException {
        // The context is wrapped with ObjectWrapper so it can cross the binder together with the
        // id and db0.
        return creator.createAdLoaderBuilder(ObjectWrapper.wrap(context), adUnitId, adapterCreator, 222508000);
    }

    @Override
    public final Object fromLoader() {
        AdLoaderBuilderInterface adLoaderBuilder = null;
        cz.c(context);
        // When the value is false the try block is skipped entirely and the builder comes from
        // AdFactory.getAdLoaderCreator.
        if ((Boolean) AdComponents.getTertiary().getValue(cz.m8)) {
            try {
                IObjectWrapper wrappedContext = ObjectWrapper.wrap(context);
                // The converter passed to am0.b produces an AdLoaderCreatorProxy, the type this
                // cast expects, and newAdLoaderBuilder returns the builder's raw binder.
                IBinder binder = ((AdLoaderCreatorProxy) am0.b(context, StringDecoder.decode("", ""), AdLoaderCreatorConverter.INSTANCE)).newAdLoaderBuilder(wrappedContext, adUnitId, adapterCreator, 222508000);
                // A null binder leaves the result null; a local AdLoaderBuilderInterface is used
                // directly, and any other binder is wrapped in AdLoaderBuilderProxy.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                    adLoaderBuilder = localInterface instanceof AdLoaderBuilderInterface ? (AdLoaderBuilderInterface) localInterface : new AdLoaderBuilderProxy(binder);
                }
                return adLoaderBuilder;
            } catch (zl0 | RemoteException | NullPointerException e) {
                AdFactory.setErrorReporter(owner, qf0.c(context));
                AdFactory.getErrorReporter(owner).a(e, StringDecoder.decode("", ""));
                return null;
            }
        }
        return AdFactory.getAdLoaderCreator(owner).createAdLoaderBuilder(context, adUnitId, adapterCreator);
    }
}
