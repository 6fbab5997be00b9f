package app.signature2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String packageName = null;
        boolean allowTestKeys = false;
        boolean ignoreCaller = false;
        IBinder context = null;
        boolean skipCheck = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    packageName = ParcelReader.readString(parcel, header);
                    continue;
                case 2:
                    allowTestKeys = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 3:
                    ignoreCaller = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 4:
                    context = ParcelReader.readIBinder(parcel, header);
                    continue;
                case 5:
                    skipCheck = ParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(packageName, allowTestKeys, ignoreCaller, context, skipCheck);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
