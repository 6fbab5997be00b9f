/*
 * Parcelable that holds request parameters: a version code, two version ints, start and end times
 * as longs, package and account names, and two more ints. writeToParcel writes them in SafeParcel
 * form under ids 1 to 9, and CREATOR reads them back.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ServiceRequestParams extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ServiceRequestParams> CREATOR = new ServiceRequestParamsCreator();

    private final int majorVersion;

    private final int minorVersion;

    private final long startTime;

    private final long endTime;

    private final String packageName;

    private final String accountName;

    private final int flags;

    private final int options;

    private final int versionCode;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is passed back to finishObjectHeader, which writes the object's
        // length after the last field.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.majorVersion);
        SafeParcelWriter.writeInt(parcel, 3, this.minorVersion);
        SafeParcelWriter.writeLong(parcel, 4, this.startTime);
        SafeParcelWriter.writeLong(parcel, 5, this.endTime);
        // With false, a null package or account name is left out of the parcel instead of being
        // written as a null field.
        SafeParcelWriter.writeString(parcel, 6, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 7, this.accountName, false);
        SafeParcelWriter.writeInt(parcel, 8, this.flags);
        SafeParcelWriter.writeInt(parcel, 9, this.options);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The parameters follow parcel id order, with versionCode first, not the order in which the
     * fields are declared.
     */
    public ServiceRequestParams(int versionCode, int majorVersion, int minorVersion, long startTime, long endTime, String packageName, String accountName, int flags, int options) {
        this.versionCode = versionCode;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.packageName = packageName;
        this.accountName = accountName;
        this.flags = flags;
        this.options = options;
    }
}
