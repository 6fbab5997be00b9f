package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.AccountRequest;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    final int versionCode;
    final AccountRequest request;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    SignInRequest(int versionCode, AccountRequest request) {
        super();
        this.versionCode = versionCode;
        this.request = request;
    }
}
