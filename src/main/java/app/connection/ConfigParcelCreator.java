/*
 * Rebuilds a ConfigParcel from SafeParcelable form by reading fields 1 to 5 (version, enabled,
 * secure, maxCount, timeoutMs) in whatever order they appear, until the object's end.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator<ConfigParcel> {
    @Override
    public final ConfigParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here, 0 for the ints and false for the
        // flags, so an empty object reads as ConfigParcel(0, false, false, 0, 0).
        int version = 0;
        boolean enabled = false;
        boolean secure = false;
        int maxCount = 0;
        int timeoutMs = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secure = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    maxCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timeoutMs = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Fields with any other id are skipped, so a parcel with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigParcel(version, enabled, secure, maxCount, timeoutMs);
    }

    @Override
    public final ConfigParcel[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
