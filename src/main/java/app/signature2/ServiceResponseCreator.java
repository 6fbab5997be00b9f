/*
 * Parses a ServiceResponse from a safe parcel, field by field by id, mirroring
 * ServiceResponse.writeToParcel. Unknown ids are skipped, and absent fields keep false, null or 0.
 */
package app.signature2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean success = false;
        String errorMessage = null;
        // The codes read here pass through the constructor's forIndex conversion again rather than
        // going straight into the fields.
        int statusCode = 0;
        int resultType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    success = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 2:
                    errorMessage = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    resultType = SafeParcelReader.readInt(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the fields ended exactly at the object's end before the response is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceResponse(success, errorMessage, statusCode, resultType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceResponse[size];
    }
}
