/*
 * Holds one label string and writes it in SafeParcel format as field 15. Reading it back is done
 * by the NameParcelCreator assigned to CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameParcel> CREATOR = new NameParcelCreator();
    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null label leaves field 15 out entirely rather than
        // writing a null marker.
        SafeParcelWriter.writeString(parcel, 15, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    NameParcel(String label) {
        this.label = label;
    }
}
