package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        AdResponseParcel adResponseParcel = null;
        Bundle extras = null;
        String slotId = null;
        String adUnitId = null;
        String requestId = null;
        String token = null;
        long delay = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    delay = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    adResponseParcel = SafeParcelReader.createParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 4:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    slotId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    adUnitId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    requestId = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdResponse(key, delay, adResponseParcel, extras, slotId, adUnitId, requestId, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdResponse[size];
    }
}
