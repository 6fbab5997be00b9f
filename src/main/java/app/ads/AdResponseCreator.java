package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.getObjectEnd(parcel);
        String field1 = null;
        AdResponseParcel adResponseParcel = null;
        Bundle bundle = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        long field2 = 0L;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    adResponseParcel = ParcelReader.readParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 4:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, end);
        return new AdResponse(field1, field2, adResponseParcel, bundle, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdResponse[i];
    }
}
