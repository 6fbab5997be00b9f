/*
 * The client side of AppEventCallback over an IBinder. onAppEvent writes the name and then the
 * data into the parcel returned by K, and passes call code 1 to v0. The receiver must read the two
 * strings in that same order.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;

import util.StringDecoder;

public final class AppEventCallbackProxy extends oh implements AppEventCallback {
    @Override
     public final void onAppEvent(String name, String data) {
        Parcel parcel = this.K();
        parcel.writeString(name);
        parcel.writeString(data);
        this.v0(1, parcel);
    }

    AppEventCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("",""));
    }
}
