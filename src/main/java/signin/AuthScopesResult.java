package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import app.api.Result;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public final class AuthScopesResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AuthScopesResult> CREATOR = new AuthScopesResultCreator();
    private final List<String> scopes;
    private final String token;

    @Override
    public final Status getStatus() {
        return this.token != null ? Status.u : Status.y;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeStringList(parcel, 1, scopes, false);
        ParcelWriter.writeString(parcel, 2, token, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public AuthScopesResult(List<String> scopes, String token) {
        super();
        this.scopes = scopes;
        this.token = token;
    }
}
