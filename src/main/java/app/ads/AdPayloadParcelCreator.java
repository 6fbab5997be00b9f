/*
 * Rebuilds an AdPayloadParcel from a SafeParcel-format Parcel. It reads headers until the object's
 * end offset and dispatches each one on its field id. Fields missing from the parcel keep the
 * defaults 0, 0, null and 0.
 */
package app.ads;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdPayloadParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset that bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionMajor = 0;
        int precisionType = 0;
        String currencyCode = null;
        long valueMicros = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionMajor = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                precisionType = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                currencyCode = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                valueMicros = SafeParcelReader.readLong(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at end and throws if a field ran past
        // it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdPayloadParcel(versionMajor, precisionType, currencyCode, valueMicros);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdPayloadParcel[size];
    }
}
