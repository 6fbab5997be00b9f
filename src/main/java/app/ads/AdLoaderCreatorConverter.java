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
    public final Object a(Object obj) {
        AdLoaderCreatorProxy proxy;
        if (obj == null) {
            proxy = null;
        } else {
            IInterface localInterface = ((IBinder) obj).queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface instanceof AdLoaderCreatorProxy) {
                proxy = (AdLoaderCreatorProxy) localInterface;
            } else {
                proxy = new AdLoaderCreatorProxy((IBinder) obj);
            }
        }
        return proxy;
    }
}
