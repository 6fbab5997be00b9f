package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagsCreator
    implements Parcelable.Creator<ParcelableFlags> {

    @Override
    public final ParcelableFlags createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);

        boolean flagOne = false;
        boolean flagTwo = false;
        boolean flagThree = false;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    flagOne = SafeParcelReader.readBoolean(source, header);
                    break;
                case 3:
                    flagTwo = SafeParcelReader.readBoolean(source, header);
                    break;
                case 4:
                    flagThree = SafeParcelReader.readBoolean(source, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }

        SafeParcelReader.ensureAtEnd(source, end);
        return new ParcelableFlags(flagOne, flagTwo, flagThree);
    }

    @Override
    public final ParcelableFlags[] newArray(int size) {
        return new ParcelableFlags[size];
    }
}
