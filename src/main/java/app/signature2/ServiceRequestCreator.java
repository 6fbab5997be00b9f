/*
 * Reads a ServiceRequest back from a safe parcel, in step with ServiceRequest.writeToParcel,
 * matching each field by id rather than by position. Missing fields keep false or null, and
 * unknown ids are skipped so that newer writers still parse.
 */
package app.signature2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        boolean allowTestKeys = false;
        boolean ignoreCaller = false;
        // Kept as a raw binder here; the ServiceRequest constructor is what turns it back into a
        // Context.
        IBinder context = null;
        boolean skipCheck = false;
        // The loop stops at the end taken from the object header, so data after this object is
        // left unread.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 3:
                    ignoreCaller = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 4:
                    context = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                case 5:
                    skipCheck = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Verifies that reading stopped exactly at the end before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(packageName, allowTestKeys, ignoreCaller, context, skipCheck);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
