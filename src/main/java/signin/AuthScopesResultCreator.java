package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class AuthScopesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = ParcelReader.readObjectHeader(parcel);
        ArrayList<String> list = null;
        String string = null;

        while(parcel.dataPosition() < headerStart) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                list = ParcelReader.readStringList(parcel, header);
                break;
            case 2:
                string = ParcelReader.readString(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.validateObjectHeader(parcel, headerStart);
        return new AuthScopesResult(list, string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthScopesResult[size];
    }
}
