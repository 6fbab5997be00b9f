/*
 * Rebuilds a ParcelableFlags from the safe-parcel layout written by its writeToParcel, matching
 * fields by id rather than by position.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagsCreator
    implements Parcelable.Creator<ParcelableFlags> {

    @Override
    public final ParcelableFlags createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);

        // Fields absent from the parcel keep these false defaults.
        boolean muted = false;
        boolean customControls = false;
        boolean startMuted = false;
        // Each pass reads one field header, whose id selects which local receives the value.
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    muted = SafeParcelReader.readBoolean(source, header);
                    break;
                case 3:
                    customControls = SafeParcelReader.readBoolean(source, header);
                    break;
                case 4:
                    startMuted = SafeParcelReader.readBoolean(source, header);
                    break;
                // Unknown ids are skipped, so a parcel carrying extra fields still decodes its
                // known ones.
                default:
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }

        // Fails if reading stopped anywhere other than the end position reported by the header.
        SafeParcelReader.ensureAtEnd(source, end);
        return new ParcelableFlags(muted, customControls, startMuted);
    }

    @Override
    public final ParcelableFlags[] newArray(int size) {
        return new ParcelableFlags[size];
    }
}
