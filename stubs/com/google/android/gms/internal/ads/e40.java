// Stand-in for com.google.android.gms.internal.ads.e40 (play-services-ads, not served): the local creator of the
// native ad view's delegate: it asks the ad service's remote creator in Play services, and gives null when
// that is not there.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

public final class e40 extends RemoteCreator<o20> {
    public e40() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    protected o20 getRemoteCreator(IBinder binder) {
        return n20.d1(binder);
    }

    public final l20 c(Context context, FrameLayout leftContainer, FrameLayout rightContainer) {
        try {
            IBinder binder = getRemoteCreatorInstance(context).J4(ObjectWrapper.wrap(context), ObjectWrapper.wrap(leftContainer),
                    ObjectWrapper.wrap(rightContainer), 222508000);
            return k20.d1(binder);
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            wl0.h("Could not create remote NativeAdViewDelegate.", e);
            return null;
        }
    }
}
