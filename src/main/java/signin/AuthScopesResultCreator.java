/*
 * Rebuilds an AuthScopesResult from a parcel by walking the SafeParcelable fields inside the
 * object header until its end offset.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthScopesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> scopes = null;
        String token = null;

        // Fields may arrive in any order; ids other than 1 and 2 are skipped by their stored
        // length, so extra fields do not break reading.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                scopes = SafeParcelReader.createStringList(parcel, header);
                break;
            case 2:
                token = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails if reading did not stop exactly at the header's end offset; any field that was
        // absent stays null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthScopesResult(scopes, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthScopesResult[size];
    }
}
