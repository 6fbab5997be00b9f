/*
 * A RemoteCreator task that produces an ad overlay object for one Activity, held with its host
 * AdFactory. fromLoader first calls cz.c with the activity and then branches on the Boolean read
 * through cz.m8. If that value is true, it wraps the activity and calls zze on an object obtained
 * from am0.b. Otherwise it delegates to the host's overlay creator. fromBinder asks a supplied
 * AdCreator directly, and fallback only logs an event and returns null.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.pe0;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.te0;
import com.google.android.gms.internal.ads.ue0;
import com.google.android.gms.internal.ads.zl0;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class AdOverlayTask extends RemoteCreator {
    final AdFactory host;
    final Activity activity;

    AdOverlayTask(AdFactory adFactory, Activity activity) {
        this.host = adFactory;
        this.activity = activity;
    }

    @Override
    public final Object fromLoader() {
        cz.c(activity);
        if ((Boolean) AdComponents.getTertiary().getValue(cz.m8)) {
            try {
                IObjectWrapper wrapped = ObjectWrapper.wrap(activity);
                // te0::d1 is handed to am0.b as a method reference. The result is cast to ue0
                // before zze receives the wrapped activity.
                ue0 service = (ue0) am0.b(activity, StringDecoder.decode("", ""), te0::d1);
                return pe0.d1(service.zze(wrapped));
            } catch (zl0 | RemoteException | NullPointerException e) {
                // Any of the three caught exceptions makes the code build an error reporter from
                // the application context and store it on the host. The exception is then reported
                // through that reporter, and control falls through to return null.
                AdFactory.setErrorReporter(this.host, qf0.c(this.activity.getApplicationContext()));
                AdFactory.getErrorReporter(this.host).a(e, StringDecoder.decode("", ""));
            }
        } else {
            return AdFactory.getAdOverlayCreator(this.host).c(this.activity);
        }
        return null;
    }

    @Override
    protected final Object fallback() {
        AdFactory.logEvent(this.activity, StringDecoder.decode("", ""));
        return null;
    }

    @Override
    public final Object fromBinder(AdCreator adCreator) throws RemoteException {
        return adCreator.createAdOverlay(ObjectWrapper.wrap(this.activity));
    }
}
