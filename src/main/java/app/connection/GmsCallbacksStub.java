/*
 * Receives GmsCallbacks transactions on the binder thread, decodes each parcel according to its
 * transaction code and calls the matching abstract callback, which a subclass implements. Only
 * codes 1, 2 and 3 are handled.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.installation.ParcelHelper;
import app.installation.RemoteStub;
import util.StringDecoder;

public abstract class GmsCallbacksStub extends RemoteStub implements GmsCallbacks {

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries status, binder and Bundle. Code 2 carries status and Bundle only. Code 3
        // carries status, binder and GetServiceResponse. Any other code returns false, so the base
        // class treats it as not handled.
        if (code == 1) {
            int statusCode = data.readInt();
            IBinder binder = data.readStrongBinder();
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            // Runs after every field has been read and before the callback is called.
            ParcelHelper.ensureFullyRead(data);
            onPostInitComplete(statusCode, binder, bundle);
        } else if (code != 2) {
            if (code != 3) {
                return false;
            }
            int statusCode = data.readInt();
            IBinder binder = data.readStrongBinder();
            GetServiceResponse response = (GetServiceResponse) ParcelHelper.readParcelable(data, GetServiceResponse.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            onPostInitCompleteWithInfo(statusCode, binder, response);
        } else {
            int statusCode = data.readInt();
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            onServiceResult(statusCode, bundle);
        }
        // Each handled code writes an empty exception header, so a caller's readException sees
        // success.
        reply.writeNoException();
        return true;
    }

    public GmsCallbacksStub() {
        super(StringDecoder.decode("", ""));
    }
}
