package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import stub.InterfaceProxy;
import stub.ParcelHelper;
import util.StringDecoder;

public final class SignInServiceProxy extends InterfaceProxy {
    public final void requestSignIn(SignInRequest signInRequest, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, signInRequest);
        ParcelHelper.writeStrongInterface(parcel, signInCallbacks);
        this.transact(12, parcel);
    }

    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
