/*
 * Carries two strings across process boundaries as a SafeParcel object, with first under field id
 * 1 and second under id 2, the ids StringPairCreator reads back. Both fields are fixed at
 * construction.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null string is left out of the stream and the reader then
        // leaves that field null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
