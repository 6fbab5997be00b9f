package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.yl0;

import util.StringDecoder;

public final class AdEventListenerConverter implements yl0 {
    public static final AdEventListenerConverter instance =
            new AdEventListenerConverter();

    private AdEventListenerConverter() {

    }

    @Override
    public final Object a(Object object) {
        RemoteAdLoaderProxy remoteAdLoaderProxy;
        if (object == null) {
            remoteAdLoaderProxy = null;
        } else {
            IInterface interfaceC = ((IBinder) object).queryLocalInterface(
                    StringDecoder.decode("",
            ""));
            if (interfaceC instanceof RemoteAdLoaderProxy) {
                remoteAdLoaderProxy = (RemoteAdLoaderProxy) interfaceC;
            } else {
                remoteAdLoaderProxy = new RemoteAdLoaderProxy((IBinder) object);
            }
        }
        return remoteAdLoaderProxy;
    }
}
