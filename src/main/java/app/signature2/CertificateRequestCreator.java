/*
 * Rebuilds a CertificateRequest from a safe parcel, the mirror of
 * CertificateRequest.writeToParcel. Fields are matched by id in whatever order they appear. Absent
 * fields keep their defaults of null or false, and unknown ids are skipped, so a writer with extra
 * fields still parses.
 */
package app.signature2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CertificateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        IBinder cert = null;
        boolean allowTestKeys = false;
        boolean allowAllKeys = false;
        // The end position comes from the object header, so the loop never reads into data that
        // follows this object.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    cert = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                case 3:
                    allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 4:
                    allowAllKeys = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end before anything is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Passing an IBinder selects the receiving-side constructor, which fetches the certificate
        // bytes from the binder.
        return new CertificateRequest(packageName, cert, allowTestKeys, allowAllKeys);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CertificateRequest[size];
    }
}
