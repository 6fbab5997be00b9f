package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;
import wrap.CallbackInterface;
import wrap.ObjectWrapper;

/**
 * Represents a set of data used to construct an intent.
 */
public final class LaunchParams extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LaunchParams> CREATOR = new BaseConnectionManager();

    /**
     * The data URI for this intent.
     */
    public final String url;

    public final String title;

    /**
     * The package we are trying to call.
     */
    public final String packageName;

    /**
     * The MIME type.
     */
    public final String mimeType;

    /**
     * The actual intent.
     */
    public final Intent intent;

    /**
     * The component, split into package and class name.
     */
    public final String className;

    /**
     * The intent flags as a decimal string.
     */
    public final String flags;

    public final String extraData;

    public final OverlayListener callback;

    /**
     * Whether to open the intent's data URI instead of starting the intent.
     */
    public final boolean forceLaunch;

    public LaunchParams(Intent intent, OverlayListener callback) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(callback).asBinder(),
                false);
    }

    public LaunchParams(String title, String url, String mimeType, String packageName,
            String className, String flags, String extraData, OverlayListener callback) {
        this(title, url, mimeType, packageName, className, flags, extraData, null,
                ObjectWrapper.wrap(callback).asBinder(), false);
    }

    public LaunchParams(String title, String url, String mimeType, String packageName,
            String className, String flags, String extraData, Intent intent, IBinder callback,
            boolean forceLaunch) {
        this.title = title;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.flags = flags;
        this.extraData = extraData;
        this.intent = intent;
        this.callback = (OverlayListener) ObjectWrapper.unwrap(CallbackInterface.Stub.asInterface(callback));
        this.forceLaunch = forceLaunch;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int offset = ParcelWriter.begin(dest);
        ParcelWriter.writeString(dest, 2, this.title, false);
        ParcelWriter.writeString(dest, 3, this.url, false);
        ParcelWriter.writeString(dest, 4, this.mimeType, false);
        ParcelWriter.writeString(dest, 5, this.packageName, false);
        ParcelWriter.writeString(dest, 6, this.className, false);
        ParcelWriter.writeString(dest, 7, this.flags, false);
        ParcelWriter.writeString(dest, 8, this.extraData, false);
        ParcelWriter.writeParcelable(dest, 9, this.intent, flags, false);
        ParcelWriter.writeBinder(dest, 10, ObjectWrapper.wrap(this.callback).asBinder(), false);
        ParcelWriter.writeBoolean(dest, 11, this.forceLaunch);
        ParcelWriter.finish(dest, offset);
    }
}
