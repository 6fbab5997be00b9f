/*
 * Parcelable status result holding a version code, an int status code and an optional resolution
 * Intent, written as SafeParcelable fields 1 to 3.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInStatusResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SignInStatusResult> CREATOR = new SignInStatusResultCreator();
    final int versionCode;
    private int statusCode;
    private Intent resolution;

    public SignInStatusResult() {
        // Defaults to version 2, status 0 and no resolution, which getStatus reports as
        // RESULT_SUCCESS.
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Only status 0 counts as success; any other code, for example 4, maps to RESULT_CANCELED,
        // and the resolution Intent is not consulted.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        // A null resolution is left out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    SignInStatusResult(int versionCode, int statusCode, Intent resolution) {
        super();
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
