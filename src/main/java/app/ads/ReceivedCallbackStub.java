/*
 * Turns an IBinder into a ReceivedCallback. A null binder gives null. A local object that
 * implements ReceivedCallback is returned as it is. Anything else is wrapped in a
 * ReceivedCallbackProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ph;

import util.StringDecoder;

public abstract class ReceivedCallbackStub extends ph implements ReceivedCallback {
    public static ReceivedCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        if (localInterface instanceof ReceivedCallback) {
            return (ReceivedCallback) localInterface;
        }
        return new ReceivedCallbackProxy(iBinder);
    }

    protected ReceivedCallbackStub() {
        // Passes null to ph, where the other stubs pass a string from StringDecoder.decode.
        super(null);
    }
}
