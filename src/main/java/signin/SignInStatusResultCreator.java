/*
 * Rebuilds a sign-in status result from a safe-parcel. It reads each field by its id until the end
 * given by the object header, keeps a default for any field that is absent, and builds the result
 * only after the whole object has been read.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInStatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        Intent resolution = null;

        // Fields may arrive in any order and some may be missing; a missing field keeps its
        // default of 0 or null. Unknown ids are skipped, so a parcel that carries extra fields
        // still reads.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                statusCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 3:
                resolution = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInStatusResult(versionCode, statusCode, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInStatusResult[size];
    }
}
