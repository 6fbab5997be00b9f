// Stand-in for com.google.android.gms.internal.ads.ne0 (play-services-ads, not served): the local creator of the
// ad overlay: it asks the ad service's remote creator in Play services, and gives null when that is not there.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

public final class ne0 extends RemoteCreator<ue0> {
    public ne0() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    protected ue0 getRemoteCreator(IBinder binder) {
        return te0.d1(binder);
    }

    public final re0 c(Activity activity) {
        try {
            return pe0.d1(getRemoteCreatorInstance(activity).zze(ObjectWrapper.wrap(activity)));
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            wl0.h("Could not create remote AdOverlay.", e);
            return null;
        }
    }
}
