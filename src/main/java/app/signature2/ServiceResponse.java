package app.signature2;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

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
        this.statusCode = StatusCodes.illegal2by6(statusCode) - 1;
        this.resultType = ResultTypes.index2by5(resultType) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPos = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.success);
        ParcelWriter.writeString(parcel, 2, this.errorMessage, false);
        ParcelWriter.writeInt(parcel, 3, this.statusCode);
        ParcelWriter.writeInt(parcel, 4, this.resultType);
        ParcelWriter.finishObjectHeader(parcel, headerPos);
    }

    public final int getErrorCode() {
        return StatusCodes.illegal2by6(this.statusCode);
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final int getResultType() {
        return ResultTypes.index2by5(this.resultType);
    }
}
