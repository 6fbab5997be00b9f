/*
 * Carries a single int code and writes it in SafeParcel format as field 2, the id that
 * SizeParcelCreator reads back.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SizeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SizeParcel> CREATOR = new SizeParcelCreator();
    public final int code;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position lets finishObjectHeader fill in the object's total length once the
        // field is written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public SizeParcel(int code) {
        this.code = code;
    }
}
