package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.AccountRequest;
import parcel.ParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = ParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        AccountRequest request = null;

        while(parcel.dataPosition() < headerStart) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            case 2:
                request = (AccountRequest)ParcelReader.readParcelable(parcel, header, AccountRequest.CREATOR);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.validateObjectHeader(parcel, headerStart);
        return new SignInRequest(versionCode, request);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
