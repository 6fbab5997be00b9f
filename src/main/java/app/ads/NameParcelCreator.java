/*
 * Rebuilds a NameParcel from a safe-parcel. It walks the field headers up to the object's end,
 * keeps the string from field 15 and skips all other fields. It then checks that reading stopped
 * exactly at that end.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NameParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 15 is missing. A repeated field 15 overwrites the earlier value.
        String string = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 15) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                string = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NameParcel(string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NameParcel[size];
    }
}
