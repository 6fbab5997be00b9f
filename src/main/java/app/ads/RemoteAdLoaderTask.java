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
import wrapper.CallbackInterface;
import wrapper.ObjectWrapper;

final class RemoteAdLoaderTask extends BytesHelper {
    final String adUnitId;
    final db0 options;
    final AdFactory owner;
    final Context context;

    RemoteAdLoaderTask(AdFactory factory, Context context, String adUnitId, db0 options) {
        this.owner = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    protected final Object initialize() {
        AdFactory.logEvent(context, StringDecoder.decode("", ""));
        return new AdManagerService();
    }

    @Override
    public final Object loadRemote(AdCreator creator) {
        return creator.createAdLoader(ObjectWrapper.wrap(context), adUnitId, options, 222508000);
    }

    @Override
    public final Object loadWithFallback() {
        AdServiceInterface adService = null;
        cz.c(context);
        if ((Boolean) AdComponents.getTertiary().b(cz.m8)) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                CallbackInterface wrappedContext = ObjectWrapper.wrap(context);
                IBinder binder = ((AdLoaderProxy2) am0.b(context, StringDecoder.decode("", ""), AdLoaderConverter.INSTANCE)).createAdLoaderBinder(wrappedContext, adUnitId, options, 222508000);
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                    adService = localInterface instanceof AdServiceInterface ? (AdServiceInterface) localInterface : new AdServiceProxy(binder);
                }
                return adService;
            } catch (zl0 | RemoteException | NullPointerException e) {
                AdFactory.setPendingCallback(owner, qf0.c(context));
                AdFactory.getPendingCallback(owner).a(e, StringDecoder.decode("", ""));
                return null;
            }
        }
        adService = AdFactory.getAdLoaderSettings(owner).c(context, adUnitId, options);
        return adService;
    }
}
