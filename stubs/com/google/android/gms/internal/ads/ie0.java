// Stand-in for com.google.android.gms.internal.ads.ie0 (play-services-ads, not served): the binder stub of je0;
// the module's creator; d1 turns a binder into je0, the local object when it lives in this process, else a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ie0 extends ph implements je0 {
    public ie0() {
        super("com.google.android.gms.ads.internal.je0");
    }

    public static je0 d1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.je0");
        return local instanceof je0 ? (je0) local : new je0Proxy(binder);
    }

    private static final class je0Proxy extends oh implements je0 {
        je0Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.je0");
        }

        @Override
        public ge0 i0(IObjectWrapper context, db0 adapterCreator, int version) {
            Parcel data = K();
            qh.g(data, context);
            qh.g(data, adapterCreator);
            data.writeInt(version);
            Parcel reply = q0(1, data);
            ge0 result = fe0.d1(reply.readStrongBinder());
            reply.recycle();
            return result;
        }
    }
}
