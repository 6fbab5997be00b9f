/*
 * Wire form of a sign-in request: a version code and an AccountRequest, written as SafeParcelable
 * fields 1 and 2, which SignInRequestCreator reads back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.AccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    final int versionCode;
    final AccountRequest request;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // A null request is left out rather than written, so the creator then rebuilds it as null.
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Package-private; SignInClient builds it with version 1.
     */
    SignInRequest(int versionCode, AccountRequest request) {
        super();
        this.versionCode = versionCode;
        this.request = request;
    }
}
