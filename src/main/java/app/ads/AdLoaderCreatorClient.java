/*
 * Builds ad loader builders through a dynamically loaded remote creator. The constructor passes
 * the creator's class name to RemoteCreator. getRemoteCreator turns the loaded binder into an
 * AdLoaderCreatorProxy, and createAdLoaderBuilder calls that proxy and wraps the returned binder
 * as an AdLoaderBuilderInterface.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

public final class AdLoaderCreatorClient extends RemoteCreator {

    public AdLoaderCreatorClient() {
        super(StringDecoder.decode("","")
        );
    }

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        AdLoaderCreatorProxy adLoaderCreator;
        if (binder == null) {
            adLoaderCreator = null;
        } else {
            // queryLocalInterface returns the implementation itself when it lives in this process;
            // otherwise calls go through a proxy over the binder. A null binder yields null.
            IInterface interfaceC =
                    binder.queryLocalInterface(StringDecoder.decode("",""));
            if (interfaceC instanceof AdLoaderCreatorProxy) {
                adLoaderCreator = (AdLoaderCreatorProxy) interfaceC;
            } else {
                adLoaderCreator = new AdLoaderCreatorProxy(binder);
            }
        }
        return adLoaderCreator;
    }

    public final AdLoaderBuilderInterface createAdLoaderBuilder(Context context, String adUnitId, db0 adapterCreator) {
        try {
            AdLoaderCreatorProxy remoteCreator = (AdLoaderCreatorProxy)
                this.getRemoteCreatorInstance(context);
            // The context is wrapped so it can cross the binder as an IObjectWrapper.
            IObjectWrapper wrap = ObjectWrapper.wrap(context);
            IBinder binder = remoteCreator.newAdLoaderBuilder(wrap, adUnitId,
                adapterCreator, 222508000
            );
            // Stays null when the remote side returns no binder, so callers must handle a null
            // builder.
            AdLoaderBuilderInterface adLoaderBuilder = null;
            if (binder != null) {
                IInterface interfaceC = binder.queryLocalInterface(StringDecoder.decode("",""));
                if (interfaceC instanceof AdLoaderBuilderInterface) {
                    adLoaderBuilder = (AdLoaderBuilderInterface) interfaceC;
                } else {
                    adLoaderBuilder = new AdLoaderBuilderProxy(binder);
                }
            }
            return adLoaderBuilder;
        } catch (RemoteException | RemoteCreator.RemoteCreatorException remoteException) {
            // Remote or loading failures are passed to wl0.h and reported as a null result instead
            // of being thrown.
            wl0.h(StringDecoder.decode("",""), remoteException);
            return null;
        }
    }
}
