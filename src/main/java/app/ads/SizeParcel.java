package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public final class SizeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SizeParcel> CREATOR = new SizeParcelCreator();
    public final int code;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public SizeParcel(int code) {
        this.code = code;
    }
}
