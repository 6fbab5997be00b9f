/*
 * Receiving side of RemoteCallback: Y0 decodes an incoming transaction and forwards it to the
 * register or verify a subclass implements. Code 1 reads a binder and two strings, calls verify
 * and writes its boolean to the reply; code 2 reads a binder and calls register; any other code
 * returns false, leaving the transaction unhandled here.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class StubBase extends ph implements RemoteCallback {
    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        String first;
        if (code == 1) {
            // Reads follow the proxy's write order: binder, first, then second.
            IObjectWrapper callback = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            first = data.readString();
            String second = data.readString();
            qh.c(data);
            boolean verify = verify(callback, first, second);
            reply.writeNoException();
            qh.d(reply, verify);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            IObjectWrapper callback2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            qh.c(data);
            register(callback2);
            reply.writeNoException();
            return true;
        }
    }

    public StubBase() {
        super(StringDecoder.decode("", ""));
    }
}
