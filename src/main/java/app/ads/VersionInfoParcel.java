package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;
import util.StringDecoder;

public final class VersionInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoCreator();
    private final int codeVersion;
    private final int apiVersion;
    private final String sourceName;

    public VersionInfoParcel() {
        this(222508000, 222508000, StringDecoder.decode("", ""));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.codeVersion);
        ParcelWriter.writeInt(parcel, 2, this.apiVersion);
        ParcelWriter.writeString(parcel, 3, this.sourceName, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public VersionInfoParcel(int i, int i2, String str) {
        this.codeVersion = i;
        this.apiVersion = i2;
        this.sourceName = str;
    }

    public final int getApiVersion() {
        return this.apiVersion;
    }
}
