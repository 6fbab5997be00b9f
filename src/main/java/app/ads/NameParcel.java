package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public final class NameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameParcel> CREATOR = new ParcelableStringCreator();
    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 15, this.label, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    NameParcel(String label) {
        this.label = label;
    }
}
