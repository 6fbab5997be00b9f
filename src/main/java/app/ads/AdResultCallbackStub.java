/*
 * The receiving side of AdResultCallback. Y0 handles only call code 1. It reads an
 * AdResponseParcel through qh.a with AdResponseParcel.CREATOR, calls qh.c on the data, invokes the
 * subclass's onResult and writes a no-exception reply. Any other code returns false.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class AdResultCallbackStub extends ph implements AdResultCallback {
    public AdResultCallbackStub() {
      super(StringDecoder.decode("","")
      );
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code){
            case 1:
                AdResponseParcel response =
                    (AdResponseParcel) qh.a(data, AdResponseParcel.CREATOR);
                // qh.c runs after the response is read and before onResult, so onResult only runs
                // once that call returns without throwing.
                qh.c(data);
                onResult(response);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
