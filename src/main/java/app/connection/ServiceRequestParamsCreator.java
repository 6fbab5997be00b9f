/*
 * Rebuilds a ServiceRequestParams from a safe-parcel encoded Parcel. It reads tagged fields one by
 * one until the object's end offset, then passes all nine values to the constructor.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestParamsCreator implements Parcelable.Creator<ServiceRequestParams> {
    @Override
    public final ServiceRequestParams createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends.
        // The loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field that is absent from the parcel keeps its 0 or null default.
        int versionCode = 0, majorVersion = 0, minorVersion = 0, flags = 0, options = 0;
        long startTime = 0, endTime = 0;
        String packageName = null, accountName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 1 to 9 map to constructor arguments, so the order of fields in the parcel
            // does not matter. A repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                case 2: majorVersion = SafeParcelReader.readInt(parcel, header); break;
                case 3: minorVersion = SafeParcelReader.readInt(parcel, header); break;
                case 4: startTime = SafeParcelReader.readLong(parcel, header); break;
                case 5: endTime = SafeParcelReader.readLong(parcel, header); break;
                case 6: packageName = SafeParcelReader.createString(parcel, header); break;
                case 7: accountName = SafeParcelReader.createString(parcel, header); break;
                case 8: flags = SafeParcelReader.readInt(parcel, header); break;
                case 9: options = SafeParcelReader.readInt(parcel, header); break;
                // Unknown ids are skipped by their encoded length, so a parcel from a writer with
                // more fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the reads went past the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequestParams(versionCode, majorVersion, minorVersion, startTime, endTime, packageName, accountName, flags, options);
    }

    @Override
    public final ServiceRequestParams[] newArray(int size) {
        return new ServiceRequestParams[size];
    }
}
