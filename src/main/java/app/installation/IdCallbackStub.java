/*
 * Receives the service's reply as an incoming binder transaction and turns it into an onResult
 * call, which subclasses implement.
 */
package app.installation;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.id.IdResult;

import util.StringDecoder;

public abstract class IdCallbackStub extends RemoteStub implements IdCallback {
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // Status is read before the result, so the sender must write them in that order; any
            // other code returns false, which tells Binder the call was not handled.
            onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, IdResult.CREATOR));
            return true;
        }
        return false;
    }

    public IdCallbackStub() {
        super(StringDecoder.decode("", ""));
    }
}
