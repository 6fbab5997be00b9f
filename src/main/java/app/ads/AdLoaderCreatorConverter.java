/*
 * A single shared yl0 instance that turns an IBinder into an AdLoaderCreatorProxy;
 * AdLoaderBuilderTask passes it to am0.b.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.yl0;

import util.StringDecoder;

public final class AdLoaderCreatorConverter implements yl0 {
    public static final AdLoaderCreatorConverter INSTANCE = new AdLoaderCreatorConverter();

    private AdLoaderCreatorConverter() {
    }

    @Override
    public final Object a(Object binder) {
        AdLoaderCreatorProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
            IInterface localInterface = ((IBinder) binder).queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface instanceof AdLoaderCreatorProxy) {
                proxy = (AdLoaderCreatorProxy) localInterface;
            } else {
                proxy = new AdLoaderCreatorProxy((IBinder) binder);
            }
        }
        return proxy;
    }
}
