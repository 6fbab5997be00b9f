/*
 * Serves AdInfoInterface over a binder. Subclasses supply the five getters, and Y0 maps each
 * transaction code to one of them, writing that getter's result into the reply.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import java.util.List;

import util.StringDecoder;

public abstract class AdInfoStub extends ph implements AdInfoInterface {
    public AdInfoStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                String name = getName();
                reply.writeNoException();
                reply.writeString(name);
                break;
            case 2:
                String tag = getTag();
                reply.writeNoException();
                reply.writeString(tag);
                break;
            case 3:
                List items = getItems();
                reply.writeNoException();
                reply.writeTypedList(items);
                break;
            case 4:
                AdapterResponseParcel response = getResponse();
                reply.writeNoException();
                qh.f(reply, response);
                break;
            case 5:
                Bundle extras = getExtras();
                reply.writeNoException();
                qh.f(reply, extras);
                break;
            default:
                return false;
        }
        return true;
    }
}
