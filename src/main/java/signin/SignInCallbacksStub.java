/*
 * Receives incoming Binder transactions for SignInCallbacks and turns them into calls on the
 * subclass; DefaultSignInCallbacks is one such subclass, and it ignores the response.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import app.installation.RemoteStub;
import app.installation.ParcelHelper;
import util.StringDecoder;

public abstract class SignInCallbacksStub extends RemoteStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super(StringDecoder.decode("", ""));
    }

    /**
     * Returns false for unrecognized codes, leaving them unhandled. Code 8 is the only one that
     * reaches onSignInComplete; codes 3, 4, 6, 7 and 9 read their arguments from the parcel and
     * then reply without invoking any callback.
     */
    @Override
    protected final boolean dispatchTransaction(int transactCode, Parcel parcel, Parcel reply, int flags) {
        switch(transactCode) {
        case 3:
            ConnectionResult connectionResult = ParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR);
            SignInStatusResult signInStatusResult = ParcelHelper.readParcelable(parcel, SignInStatusResult.CREATOR);
            break;
        case 4:
            Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
            break;
        default:
            return false;
        case 6:
            status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
            break;
        case 7:
            status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
            GoogleSignInAccount googleSignInAccount = ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            break;
        case 8:
            this.onSignInComplete(ParcelHelper.readParcelable(parcel, SignInResponse.CREATOR));
            break;
        case 9:
            AuthScopesResult authScopesResult = ParcelHelper.readParcelable(parcel, AuthScopesResult.CREATOR);
        }

        // Every recognized code ends here, writing an empty no-exception reply before reporting
        // the transaction as handled.
        reply.writeNoException();
        return true;
    }
}
