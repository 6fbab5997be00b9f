/*
 * Parcelable answer from the verifier service: a success flag, an optional message and two integer
 * codes, written as safe-parcel fields 1 to 4. Both codes are stored in a converted form and
 * passed back through StatusCodes and ResultTypes in the getters. CertificateVerifier reads this
 * response through the four getters only.
 */
package app.signature2;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ServiceResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ServiceResponseCreator();
    private final boolean success;
    @Nullable
    private final String errorMessage;
    private final int statusCode;
    private final int resultType;

    ServiceResponse(boolean success, String errorMessage, int statusCode, int resultType) {
        super();
        this.success = success;
        this.errorMessage = errorMessage;
        // Each code is stored as its forIndex result minus one. That stored form is what
        // writeToParcel sends and what the getters pass back into forIndex.
        this.statusCode = StatusCodes.forIndex(statusCode) - 1;
        this.resultType = ResultTypes.forIndex(resultType) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.success);
        SafeParcelWriter.writeString(parcel, 2, this.errorMessage, false);
        SafeParcelWriter.writeInt(parcel, 3, this.statusCode);
        SafeParcelWriter.writeInt(parcel, 4, this.resultType);
        SafeParcelWriter.finishObjectHeader(parcel, headerPos);
    }

    /**
     * The mapped code is compared against 4 by CertificateVerifier to decide whether a
     * NameNotFoundException cause is attached.
     */
    public final int getErrorCode() {
        return StatusCodes.forIndex(this.statusCode);
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final int getResultType() {
        return ResultTypes.forIndex(this.resultType);
    }
}
