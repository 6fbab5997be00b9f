/*
 * Describes a client version as two ints and a name, written under SafeParcel ids 1, 2 and 3 and
 * read back by VersionInfoCreator. The no-argument constructor sets both numbers to 222508000, the
 * same value AdManagerCreator passes to createAdManager.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import util.StringDecoder;

public final class VersionInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoCreator();
    private final int codeVersion;
    private final int apiVersion;
    private final String sourceName;

    public VersionInfoParcel() {
        // Delegates to the three-argument constructor, taking the name from StringDecoder.
        this(222508000, 222508000, StringDecoder.decode("", ""));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.codeVersion);
        SafeParcelWriter.writeInt(parcel, 2, this.apiVersion);
        SafeParcelWriter.writeString(parcel, 3, this.sourceName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public VersionInfoParcel(int codeVersion, int apiVersion, String sourceName) {
        this.codeVersion = codeVersion;
        this.apiVersion = apiVersion;
        this.sourceName = sourceName;
    }

    /**
     * Only apiVersion has an accessor; codeVersion and sourceName leave the object only through
     * writeToParcel.
     */
    public final int getApiVersion() {
        return this.apiVersion;
    }
}
