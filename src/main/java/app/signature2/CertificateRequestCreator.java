package app.signature2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class CertificateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String packageName = null;
        IBinder cert = null;
        boolean allowTestKeys = false;
        boolean allowAllKeys = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    packageName = ParcelReader.readString(parcel, header);
                    continue;
                case 2:
                    cert = ParcelReader.readIBinder(parcel, header);
                    continue;
                case 3:
                    allowTestKeys = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 4:
                    allowAllKeys = ParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CertificateRequest(packageName, cert, allowTestKeys, allowAllKeys);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CertificateRequest[size];
    }
}
