/*
 * Turns a parcel back into a SignInResponse by scanning its SafeParcelable fields up to the
 * header's end offset and dispatching each one by field id.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.connection.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These starting values remain for any field the sender left out: null results and version
        // 0.
        ConnectionResult connectionResult = null;
        ResolveAccountResponse account = null;
        int versionCode = 0;

        // The order of fields in the parcel does not matter. Ids other than 1 to 3 are skipped by
        // size, and ensureAtEnd rejects a parcel whose reading did not stop exactly at the end
        // offset.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                break;
            case 3:
                account = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(versionCode, connectionResult, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
