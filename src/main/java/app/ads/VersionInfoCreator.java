/*
 * Decodes a VersionInfoParcel from a SafeParcel stream, mapping field id 1 to codeVersion, 2 to
 * apiVersion and 3 to sourceName, and skipping any other id. A missing int stays 0 and a missing
 * name stays null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int apiVersion = 0;
        String sourceName = null;
        int codeVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                codeVersion = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                apiVersion = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                sourceName = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments go in the order codeVersion, apiVersion, sourceName, matching ids 1, 2 and
        // 3 on the writing side.
        return new VersionInfoParcel(codeVersion, apiVersion, sourceName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
