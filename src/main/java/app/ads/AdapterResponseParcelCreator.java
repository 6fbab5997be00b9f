/*
 * Rebuilds an AdapterResponseParcel by scanning SafeParcel headers up to the object's end. Each
 * recognized id from 1 to 8 is stored in a local variable, and the constructor is then called with
 * those locals in id order. Unknown ids are skipped. Absent strings, the bundle and the error stay
 * null, while latency stays 0.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdapterResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset; the loop relies on it to stop at this
        // object's boundary.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String adapterName = null;
        AdResponseParcel adError = null;
        Bundle credentials = null;
        String adSourceName = null;
        String adSourceId = null;
        String adSourceInstanceName = null;
        String adSourceInstanceId = null;
        long latency = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    adapterName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    latency = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    // Field 3 is decoded with AdResponseParcel.CREATOR, so a nested error response
                    // arrives fully rebuilt or stays null if the field is absent.
                    adError = SafeParcelReader.createParcelable(parcel, header, AdResponseParcel.CREATOR);
                    break;
                case 4:
                    credentials = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    adSourceName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    adSourceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    adSourceInstanceName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    adSourceInstanceId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping keeps the position aligned with a writer that adds fields. For
                    // example, an id 9 is passed over instead of being read into the wrong local.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if reading did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdapterResponseParcel(adapterName, latency, adError, credentials, adSourceName, adSourceId, adSourceInstanceName, adSourceInstanceId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdapterResponseParcel[size];
    }
}
