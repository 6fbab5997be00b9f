/*
 * A single shared yl0 instance, held in the static field instance, that turns an IBinder into an
 * AdManagerCreatorProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.yl0;

import util.StringDecoder;

public final class AdManagerCreatorConverter implements yl0 {
    public static final AdManagerCreatorConverter instance =
            new AdManagerCreatorConverter();

    private AdManagerCreatorConverter() {

    }

    @Override
    public final Object a(Object object) {
        AdManagerCreatorProxy proxy;
        // Null maps to null, a local AdManagerCreatorProxy is reused, and any other binder gets a
        // new proxy; a non-IBinder argument fails the cast with ClassCastException.
        if (object == null) {
            proxy = null;
        } else {
            IInterface interfaceC = ((IBinder) object).queryLocalInterface(
                    StringDecoder.decode("",
            ""));
            if (interfaceC instanceof AdManagerCreatorProxy) {
                proxy = (AdManagerCreatorProxy) interfaceC;
            } else {
                proxy = new AdManagerCreatorProxy((IBinder) object);
            }
        }
        return proxy;
    }
}
