package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthScopesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        String string = null;

        while(parcel.dataPosition() < headerStart) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                list = SafeParcelReader.createStringList(parcel, header);
                break;
            case 2:
                string = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, headerStart);
        return new AuthScopesResult(list, string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthScopesResult[size];
    }
}
