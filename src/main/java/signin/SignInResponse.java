/*
 * Result that a sign-in service sends back through SignInCallbacks: a version code, a
 * ConnectionResult and a ResolveAccountResponse, serialized as SafeParcelable fields 1 to 3.
 * SignInClient also builds one locally to report a failed request.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.connection.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    final int versionCode;
    private final ConnectionResult connectionResult;
    private final ResolveAccountResponse account;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // Both object fields use the omit-when-null form. A response with no account, like the
        // local failure response, therefore carries only fields 1 and 2 and reads back with a null
        // account.
        SafeParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, account, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    SignInResponse(int versionCode, ConnectionResult connectionResult, ResolveAccountResponse account) {
        super();
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.account = account;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final ResolveAccountResponse getAccount() {
        return account;
    }
}
