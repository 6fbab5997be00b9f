/*
 * Converts an IBinder into an AdMetadataListener in one of three ways. A null binder yields null.
 * A local object that already implements the interface is returned directly. Any other binder is
 * wrapped in a new AdMetadataListenerProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ph;

import util.StringDecoder;

public abstract class AdMetadataListenerStub extends ph implements AdMetadataListener {
    public static AdMetadataListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof AdMetadataListener) {
            return (AdMetadataListener) queryLocalInterface;
        }
        return new AdMetadataListenerProxy(iBinder);
    }

    protected AdMetadataListenerStub() {
        super(null);
    }
}
