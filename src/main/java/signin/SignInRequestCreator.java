/*
 * Rebuilds a SignInRequest from a parcel by reading header-delimited fields until the object's end
 * offset, using the same ids that SignInRequest writes.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.AccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel: version 0 and a null request.
        int versionCode = 0;
        AccountRequest request = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                request = SafeParcelReader.createParcelable(parcel, header, AccountRequest.CREATOR);
                break;
            // Unknown ids are skipped by their stored size, so extra fields do not break parsing;
            // ensureAtEnd then fails if reading stopped anywhere other than the end offset.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequest(versionCode, request);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
