/*
 * Client-side Binder proxy for the sign-in service. requestSignIn writes the request and then the
 * callbacks binder, in that order, and sends them as transaction 12.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.installation.RemoteProxy;
import app.installation.ParcelHelper;
import util.StringDecoder;

public final class SignInServiceProxy extends RemoteProxy {
    public final void requestSignIn(SignInRequest signInRequest, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        ParcelHelper.writeParcelable(parcel, signInRequest);
        // Passing the callbacks as a strong binder lets the remote side call the callbacks object
        // back.
        ParcelHelper.writeStrongBinder(parcel, signInCallbacks);
        this.transactRequest(12, parcel);
    }

    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
