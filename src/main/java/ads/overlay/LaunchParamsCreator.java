/*
 * Rebuilds LaunchParams from a safe-parcel: seven strings under ids 2 to 8, an Intent under 9, a
 * binder under 10 and a boolean under 11. Any id that does not appear leaves its value null, or
 * false for the boolean. The values are passed to the LaunchParams constructor in id order, so
 * that order and the ids written by the sender must stay in step.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LaunchParamsCreator implements Parcelable.Creator<LaunchParams> {
    @Override
    public final LaunchParams createFromParcel(Parcel parcel) {
        // The returned offset marks where this object ends and bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String url = null;
        String mimeType = null;
        String packageName = null;
        String className = null;
        String flags = null;
        String extraData = null;
        Intent intent = null;
        IBinder callback = null;
        boolean forceLaunch = false;
        // Fields may arrive in any order, because each one is dispatched by the id in its header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    mimeType = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    className = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    flags = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    extraData = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    // The nested Intent is rebuilt through the platform Intent.CREATOR.
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    // Read as a raw IBinder; no interface lookup happens here.
                    callback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    forceLaunch = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped by their recorded size, so newer parcels still read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LaunchParams(title, url, mimeType, packageName, className, flags, extraData, intent, callback, forceLaunch);
    }

    @Override
    public final LaunchParams[] newArray(int size) {
        return new LaunchParams[size];
    }
}
