package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ParcelableFlagsCreator
    implements Parcelable.Creator<ParcelableFlags> {

    @Override
    public final ParcelableFlags createFromParcel(Parcel source) {
        int end = ParcelReader.readObjectEnd(source);

        boolean flagOne = false;
        boolean flagTwo = false;
        boolean flagThree = false;
        while (source.dataPosition() < end) {
            int header = ParcelReader.readHeader(source);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    flagOne = ParcelReader.readBoolean(source, header);
                    break;
                case 3:
                    flagTwo = ParcelReader.readBoolean(source, header);
                    break;
                case 4:
                    flagThree = ParcelReader.readBoolean(source, header);
                    break;
                default:
                    ParcelReader.skipField(source, header);
            }
        }

        ParcelReader.ensureAtEnd(source, end);
        return new ParcelableFlags(flagOne, flagTwo, flagThree);
    }

    @Override
    public final ParcelableFlags[] newArray(int size) {
        return new ParcelableFlags[size];
    }
}
