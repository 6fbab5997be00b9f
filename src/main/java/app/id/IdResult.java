/*
 * Carries a string id and an int scope across a binder as a safe parcel: writeToParcel wraps both
 * fields in an object header, and CREATOR reads that header and rebuilds the value field by field.
 */
package app.id;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The id service's answer: field 1 the id, field 2 its scope. */
public final class IdResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdResult> CREATOR = new Parcelable.Creator<IdResult>() {
        @Override
        public IdResult createFromParcel(Parcel parcel) {
            // Returns the parcel position where this object ends; the loop below reads fields
            // until it reaches that position.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // These defaults stay when a field is absent; for example, id remains null when it was
            // written as null.
            String id = null;
            int scope = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        id = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        scope = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        // Unknown field ids are skipped, so a writer that adds fields does not
                        // break this reader.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new IdResult(id, scope);
        }

        @Override
        public IdResult[] newArray(int size) {
            return new IdResult[size];
        }
    };

    private final String id;
    private final int scope;

    public IdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final String getId() {
        return id;
    }

    public final int getScope() {
        return scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null id is left out of the parcel entirely, and the reader maps the
        // missing field back to null.
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.writeInt(parcel, 2, scope);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
