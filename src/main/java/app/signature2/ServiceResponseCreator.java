package app.signature2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        boolean success = false;
        String errorMessage = null;
        int statusCode = 0;
        int resultType = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    success = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 2:
                    errorMessage = ParcelReader.readString(parcel, header);
                    continue;
                case 3:
                    statusCode = ParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    resultType = ParcelReader.readInt(parcel, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ServiceResponse(success, errorMessage, statusCode, resultType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceResponse[size];
    }
}
