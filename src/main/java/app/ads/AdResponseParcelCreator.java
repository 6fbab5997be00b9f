/*
 * Reads an AdResponseParcel made of five SafeParcel fields: an int, two strings, a nested
 * AdResponseParcel and an IBinder. Field 4 is decoded with AdResponseParcel.CREATOR, so the
 * reading recurses through each nested level until a parcel omits field 4. Unknown ids are
 * skipped, and absent fields stay 0 or null.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String text = null;
        String extraText = null;
        AdResponseParcel nested = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    extraText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The nested response is read by this same kind of creator through
                    // AdResponseParcel.CREATOR, one level per recursion.
                    nested = SafeParcelReader.createParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 5:
                    // The binder field stays null when id 5 is absent.
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if reading did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdResponseParcel(code, text, extraText, nested, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdResponseParcel[size];
    }
}
