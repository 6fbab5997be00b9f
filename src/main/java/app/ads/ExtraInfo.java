/*
 * Parcelable wrapper around one integer code, written in the SafeParcel format, with CREATOR for
 * reading it back.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ExtraInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new ExtraInfoCreator();
    public final int code;

    public ExtraInfo(int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header calls bracket the fields so the object's size is recorded. code is stored
        // under field id 2, which the reader uses to find it.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
