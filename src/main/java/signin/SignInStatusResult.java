package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.api.Result;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public final class SignInStatusResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SignInStatusResult> CREATOR = new SignInStatusResultCreator();
    final int versionCode;
    private int statusCode;
    private Intent resolution;

    public SignInStatusResult() {
        this(2, 0, (Intent)null);
    }

    @Override
    public final Status getStatus() {
        return this.statusCode == 0 ? Status.u : Status.y;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeInt(parcel, 2, statusCode);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    SignInStatusResult(int versionCode, int statusCode, Intent resolution) {
        super();
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
