package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.connection.ResolveAccountResponse;
import parcel.ParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = ParcelReader.readObjectHeader(parcel);
        ConnectionResult connectionResult = null;
        ResolveAccountResponse account = null;
        int versionCode = 0;

        while(parcel.dataPosition() < headerStart) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            case 2:
                connectionResult = (ConnectionResult)ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                break;
            case 3:
                account = (ResolveAccountResponse)ParcelReader.readParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.validateObjectHeader(parcel, headerStart);
        return new SignInResponse(versionCode, connectionResult, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
