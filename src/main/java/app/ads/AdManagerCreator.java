/*
 * Obtains a remote ad manager service over Binder, choosing one of two ways to get the creator
 * from a boolean flag read through AdComponents.getTertiary(). Both paths call createAdManager on
 * an AdManagerCreatorProxy with the wrapped context, size, unit id, adapter creator, a fixed
 * version number and flags. They then turn the returned IBinder into an AdManagerService, using
 * the in-process interface when there is one and an AdManagerProxy otherwise. Caught failures on
 * either path are logged and yield null instead of an exception.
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
import com.google.android.gms.internal.ads.sf0;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.zl0;

import util.StringDecoder;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

public final class AdManagerCreator extends RemoteCreator {

    /**
     * Assigned only when the flagged path catches an error; holds the reporter from qf0.c used for
     * that error.
     */
    private sf0 errorReporter;

    public AdManagerCreator() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final Object getRemoteCreator(IBinder iBinder) {
        // A null binder yields a null creator rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder
                .queryLocalInterface(StringDecoder.decode("", ""));
        // queryLocalInterface returns an in-process object when one exists, so calls skip Binder
        // marshalling; otherwise the binder is wrapped in a new proxy.
        if (queryLocalInterface instanceof AdManagerCreatorProxy) {
            return (AdManagerCreatorProxy) queryLocalInterface;
        }
        return new AdManagerCreatorProxy(iBinder);
    }

    public final AdManagerService createAdManager(Context context, AdSizeParcel adSize, String adUnitId, db0 adapterCreator, int flags) {
        AdManagerService adManager;
        cz.c(context);
        IBinder binder;
        // When the flag is true the creator comes from am0.b with AdManagerCreatorConverter;
        // otherwise the RemoteCreator base class supplies it through getRemoteCreatorInstance.
        if ((Boolean) AdComponents.getTertiary().getValue(cz.m8)) {
            try {
                binder = ((AdManagerCreatorProxy) am0.b(context, StringDecoder.decode("", ""), AdManagerCreatorConverter.instance)).createAdManager(ObjectWrapper.wrap(context), adSize, adUnitId, adapterCreator, 222508000, flags);
                // A null binder from the remote call becomes a null result, not an exception.
                if (binder == null) {
                    adManager = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (queryLocalInterface instanceof AdManagerService) {
                        adManager = (AdManagerService) queryLocalInterface;
                    } else {
                        adManager = new AdManagerProxy(binder);
                    }
                }
                return adManager;
            } catch (RemoteException | zl0 | NullPointerException e) {
                this.errorReporter = qf0.c(context);
                this.errorReporter.a(e, StringDecoder.decode("", ""));
                wl0.i(StringDecoder.decode("", ""), e);
                return null;
            }
        }
        try {
            binder = ((AdManagerCreatorProxy) getRemoteCreatorInstance(context)).createAdManager(ObjectWrapper.wrap(context), adSize, adUnitId, adapterCreator, 222508000, flags);
            if (binder == null) {
                adManager = null;
            } else {
                IInterface queryLocalInterface2 = binder.queryLocalInterface(StringDecoder.decode("", ""));
                if (queryLocalInterface2 instanceof AdManagerService) {
                    adManager = (AdManagerService) queryLocalInterface2;
                } else {
                    adManager = new AdManagerProxy(binder);
                }
            }
            return adManager;
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e2) {
           wl0.c(StringDecoder.decode("", ""), e2);
            return null;
        }
    }
}
