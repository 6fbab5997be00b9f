/*
 * A safe-parcelable value that carries no data. The creator skips whatever fields a parcel holds
 * and returns a fresh empty instance, and writing emits only an empty object header.
 */
package adconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOptions> CREATOR = new Parcelable.Creator<AdOptions>() {
        @Override
        public AdOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Each field found before the end offset from validateObjectHeader is skipped by its
            // recorded size, so parcels that carry extra fields still read; ensureAtEnd then
            // checks that reading stopped exactly at that offset.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdOptions();
        }

        @Override
        public AdOptions[] newArray(int size) {
            return new AdOptions[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start offset from beginObjectHeader goes straight to finishObjectHeader, so the
        // object holds no fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
