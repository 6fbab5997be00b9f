/*
 * Receives app-event calls for a subclass's onAppEvent and wraps binders as AppEventCallback
 * objects. asInterface returns a local AppEventCallback found by queryLocalInterface, or else an
 * AppEventCallbackProxy around the binder. Y0 handles only code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AppEventCallbackStub extends ph implements AppEventCallback {
    /**
     * binder must be non-null, because queryLocalInterface is called on it with no check.
     * ReceivedCallbackStub.asInterface returns null instead.
     */
    public static AppEventCallback asInterface(IBinder binder) {
        IInterface interfaceC =
            binder.queryLocalInterface(StringDecoder.decode("",""));
        return interfaceC instanceof AppEventCallback
            ? (AppEventCallback)interfaceC
            : new AppEventCallbackProxy(binder);
    }

    public AppEventCallbackStub() {
        super(StringDecoder.decode("",""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false without reading data or writing a reply.
        if (code != 1) {
            return false;
        }
        // name is read before eventData, so the sender must write them in that order or the two
        // arguments swap.
        String name = data.readString();
        String eventData = data.readString();
        qh.c(data);
        onAppEvent(name, eventData);
        reply.writeNoException();
        return true;
    }
}
