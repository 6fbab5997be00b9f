/*
 * Carries the request to the id service as a safe-parcel. writeToParcel puts the version as field
 * 1 and the calling package as field 2 inside an object header, and CREATOR reads them back by
 * field id into a new request.
 */
package app.id;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The request sent to the id service: the client's version and calling package, when given. */
public final class IdRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdRequest> CREATOR = new Parcelable.Creator<IdRequest>() {
        @Override
        public IdRequest createFromParcel(Parcel parcel) {
            // Reads the object header and returns the position where this object's fields end.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String version = null;
            String callingPackage = null;
            // Fields may come in any order; a repeated id keeps the last value.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        callingPackage = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their length, so a writer with extra fields
                        // still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the reads went past the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new IdRequest(version, callingPackage);
        }

        @Override
        public IdRequest[] newArray(int size) {
            return new IdRequest[size];
        }
    };

    private final String version;
    private final String callingPackage;

    public IdRequest(String version, String callingPackage) {
        this.version = version;
        this.callingPackage = callingPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Returns the header's start so that finishObjectHeader can fill in the object's length
        // afterwards.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string is left out of the parcel, and the reader then keeps
        // its null default.
        SafeParcelWriter.writeString(parcel, 1, version, false);
        SafeParcelWriter.writeString(parcel, 2, callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
