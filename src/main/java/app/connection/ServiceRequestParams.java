package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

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
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.majorVersion);
        ParcelWriter.writeInt(parcel, 3, this.minorVersion);
        ParcelWriter.writeLong(parcel, 4, this.startTime);
        ParcelWriter.writeLong(parcel, 5, this.endTime);
        ParcelWriter.writeString(parcel, 6, this.packageName, false);
        ParcelWriter.writeString(parcel, 7, this.accountName, false);
        ParcelWriter.writeInt(parcel, 8, this.flags);
        ParcelWriter.writeInt(parcel, 9, this.options);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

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
