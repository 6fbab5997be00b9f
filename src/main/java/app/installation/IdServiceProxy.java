/*
 * Client-side proxy that sends the fetch request over the binder.
 */
package app.installation;

import android.os.IBinder;
import android.os.Parcel;

import app.id.IdRequest;

import util.StringDecoder;

public final class IdServiceProxy extends RemoteProxy {
    public final void fetchId(IdRequest request, IdCallback callback) {
        Parcel parcel = newRequestParcel();
        // The request goes first and the callback binder second, so the service must read them in
        // this order. Code 1 selects the fetch call, and transactRequest recycles the parcel.
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callback);
        transactRequest(1, parcel);
    }

    IdServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }
}
