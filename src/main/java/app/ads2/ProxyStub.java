/*
 * Client side of RemoteCallback: each call packs its arguments into a Parcel and sends a
 * transaction, code 2 for register and code 1 for verify, the codes StubBase.Y0 dispatches on.
 * verify reads a boolean from the reply and recycles it, while register reads no reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ProxyStub extends oh implements RemoteCallback {
    @Override
    public final void register(IObjectWrapper callbackInterface) {
        Parcel data = K();
        qh.g(data, callbackInterface);
        v0(2, data);
    }

    @Override
    public final boolean verify(IObjectWrapper callbackInterface, String first, String second) {
        Parcel data = K();
        qh.g(data, callbackInterface);
        // Write order, wrapper then first then second, must match the read order in StubBase.
        data.writeString(first);
        data.writeString(second);
        Parcel reply = q0(1, data);
        boolean result = qh.h(reply);
        reply.recycle();
        return result;
    }

    ProxyStub(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
