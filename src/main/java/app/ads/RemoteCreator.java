/*
 * Creates a remote object by one of two routes: a binder-based AdCreator built once in the static
 * initializer, or the subclass's loader route. When both yield null, it falls back to a local
 * object. Subclasses supply fromBinder, fromLoader and fallback. create sets the order from the
 * caller's preference, an availability check, the local and remote Dynamite module versions and
 * two p00 flags. Each route catches its own failure and returns null, so the next route can still
 * run.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.p00;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

abstract class RemoteCreator {
    /**
     * Null if the class could not be loaded or instantiated, or if it is not an IBinder; tryBinder
     * then always returns null.
     */
    private static final AdCreator remote;

    protected abstract Object fromBinder(AdCreator adCreator) throws RemoteException;

    protected abstract Object fromLoader() throws RemoteException;

    protected abstract Object fallback();

    static {
        AdCreator adCreator;
        try {
            Object newInstance = AdFactory.class.getClassLoader().loadClass(StringDecoder.decode("", "")).getDeclaredConstructor().newInstance();
            if (!(newInstance instanceof IBinder)) {
                adCreator = null;

                wl0.g(StringDecoder.decode("", ""));
            } else {
                IBinder iBinder = (IBinder) newInstance;
                if (iBinder == null) {
                    adCreator = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    // Uses the in-process interface when available; otherwise proxies calls
                    // through the binder.
                    adCreator = queryLocalInterface instanceof AdCreator ? (AdCreator) queryLocalInterface : new AdCreatorProxy(iBinder);
                }
            }
        } catch (Exception e) {
            wl0.g(StringDecoder.decode("", ""));
            adCreator = null;
        }
        remote = adCreator;
    }

    private final Object tryBinder() {
        AdCreator adCreator = remote;

        if (adCreator == null) {
            wl0.g(StringDecoder.decode("", ""));

            return null;
        }
        try {
            return fromBinder(adCreator);
        } catch (RemoteException e) {
            wl0.h(StringDecoder.decode("", ""), e);

            return null;
        }
    }

    private final Object tryLoader() {
        try {
            return fromLoader();
        } catch (RemoteException e) {
            wl0.h(StringDecoder.decode("", ""), e);

            return null;
        }
    }

    /**
     * Example: preferBinder is false, the check passes, the remote version is 5 and the local
     * version is 3, and both p00 flags are false. binderRequested becomes true, so the binder
     * route runs first, and the loader runs only if the binder route yields null.
     */
    public final Object create(Context context, boolean preferBinder) {
        if (!preferBinder) {
            AdClient.getHelper();

            // When pl0.r rejects the context for GOOGLE_PLAY_SERVICES_VERSION_CODE, the binder
            // route is requested regardless of the caller.
            if (!pl0.r(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)) {
                wl0.b(StringDecoder.decode("", ""));

                preferBinder = true;
            }
        }

        int remoteVersion = DynamiteModule.getRemoteVersion(context, StringDecoder.decode("", ""));

        int localVersion = DynamiteModule.getLocalVersion(context, StringDecoder.decode("", ""));

        boolean useBinder = false;
        boolean binderRequested = preferBinder | remoteVersion > localVersion;
        cz.c(context);

        // mode 1: binder only, without falling back to the loader
        int mode;
        // p00.a forces loader first with binder second, and p00.b forces binder only; with neither
        // flag set, binderRequested picks which route goes first.
        if ((Boolean) p00.a.e()) {
            mode = 0;
        } else if ((Boolean) p00.b.e()) {
            mode = 1;
            useBinder = true;
        } else {
            useBinder = binderRequested;
            mode = 0;
        }
        Object result;
        if (useBinder) {
            result = tryBinder();
            if (result == null && mode == 0) {
                result = tryLoader();
            }
        } else {
            result = tryLoader();
            if (result == null) {
                // nextInt(sampleRate) is 0 about once in sampleRate calls: a rate of 1 reports
                // every failure, and a rate of 0 or less makes nextInt throw
                // IllegalArgumentException.
                int sampleRate = ((Long) c10.a.e()).intValue();
                // report the failed load for a sampled share of calls
                if (AdClient.getRandom().nextInt(sampleRate) == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    bundle.putInt(StringDecoder.decode("", ""), 1);
                    AdClient.getHelper().m(context, AdClient.getVersionInfo().o, StringDecoder.decode("", ""), bundle, true);
                }
            }
            // On the loader-first route, the binder gets a second chance after the loader yields
            // null.
            if (result == null) {
                result = tryBinder();
            }
        }
        // fallback runs only when every route tried returned null.
        return result == null ? fallback() : result;
    }
}
