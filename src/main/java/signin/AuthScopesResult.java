/*
 * Carries a list of scopes and a token across a Binder parcel in SafeParcelable form, as field ids
 * 1 and 2, which AuthScopesResultCreator reads back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthScopesResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AuthScopesResult> CREATOR = new AuthScopesResultCreator();
    private final List<String> scopes;
    private final String token;

    @Override
    public final Status getStatus() {
        // Success depends only on the token: a null token reports RESULT_CANCELED, and so does a
        // token left out of the parcel, because the creator then leaves it null.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag leaves a null field out of the parcel instead of writing an entry for it.
        SafeParcelWriter.writeStringList(parcel, 1, scopes, false);
        SafeParcelWriter.writeString(parcel, 2, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public AuthScopesResult(List<String> scopes, String token) {
        super();
        this.scopes = scopes;
        this.token = token;
    }
}
