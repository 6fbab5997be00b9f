package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.yl0;

import util.StringDecoder;

public final class AdLoaderConverter implements yl0 {
    public static final AdLoaderConverter INSTANCE = new AdLoaderConverter();

    private AdLoaderConverter() {
    }

    @Override
    public final Object a(Object obj) {
        AdLoaderProxy2 proxy;
        if (obj == null) {
            proxy = null;
        } else {
            IInterface localInterface = ((IBinder) obj).queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface instanceof AdLoaderProxy2) {
                proxy = (AdLoaderProxy2) localInterface;
            } else {
                proxy = new AdLoaderProxy2((IBinder) obj);
            }
        }
        return proxy;
    }
}
