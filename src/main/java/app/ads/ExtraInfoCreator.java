/*
 * Rebuilds an ExtraInfo from a safe-parcel. It walks the field headers up to the object's end,
 * keeps the int in field 2 and skips every other field. It then checks that reading stopped
 * exactly at that end.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtraInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 2 is absent, code stays 0. If field 2 appears twice, the later value wins.
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExtraInfo(code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtraInfo[size];
    }
}
