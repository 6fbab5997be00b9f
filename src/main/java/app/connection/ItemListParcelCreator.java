/*
 * Rebuilds an ItemListParcel from SafeParcelable form. Field 1 is an int code and field 2 is a
 * typed list of ServiceRequestParams, read with that type's CREATOR; other ids are skipped.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class ItemListParcelCreator implements Parcelable.Creator<ItemListParcel> {
    @Override
    public final ItemListParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        // If field 2 is absent the list stays null, not empty, and the code stays 0, so the result
        // then holds a null list.
        List<ServiceRequestParams> items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    items = SafeParcelReader.createTypedList(parcel, header, ServiceRequestParams.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemListParcel(code, items);
    }

    @Override
    public final ItemListParcel[] newArray(int size) {
        return new ItemListParcel[size];
    }
}
