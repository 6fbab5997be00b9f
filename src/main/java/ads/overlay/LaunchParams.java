/*
 * Holds the fields IntentLauncher uses to build an intent or to carry a ready-made one, and writes
 * them to a Parcel with SafeParcelWriter. Both convenience constructors funnel into the full
 * constructor, which takes the listener as an IBinder. Callers pass a listener object, and the
 * convenience constructors wrap it with ObjectWrapper before it is unwrapped again. writeToParcel
 * wraps the listener back into a binder.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Represents a set of data used to construct an intent.
 */
public final class LaunchParams extends AbstractSafeParcelable {

    /**
     * Android's Parcelable contract requires this static CREATOR for reading instances back from a
     * Parcel.
     */
    public static final Parcelable.Creator<LaunchParams> CREATOR = new LaunchParamsCreator();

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

    /**
     * Intent-only form: every string field is null and forceLaunch is false. Because the intent is
     * non-null, launchOverlayIntent hands it straight to launchIntent.
     */
    public LaunchParams(Intent intent, OverlayListener callback) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(callback).asBinder(),
                false);
    }

    /**
     * Field form: the intent is null, so the launcher builds one from url, mimeType, packageName,
     * className and flags. Note that title comes before url in the argument order.
     */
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
        // Reverses the ObjectWrapper wrap that the convenience constructors and writeToParcel
        // apply to the listener.
        this.callback = (OverlayListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(callback));
        this.forceLaunch = forceLaunch;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 to 11 must stay in step with what CREATOR reads back. beginObjectHeader and
        // finishObjectHeader frame the written block.
        int offset = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.title, false);
        SafeParcelWriter.writeString(dest, 3, this.url, false);
        SafeParcelWriter.writeString(dest, 4, this.mimeType, false);
        SafeParcelWriter.writeString(dest, 5, this.packageName, false);
        SafeParcelWriter.writeString(dest, 6, this.className, false);
        SafeParcelWriter.writeString(dest, 7, this.flags, false);
        SafeParcelWriter.writeString(dest, 8, this.extraData, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.intent, flags, false);
        SafeParcelWriter.writeIBinder(dest, 10, ObjectWrapper.wrap(this.callback).asBinder(), false);
        SafeParcelWriter.writeBoolean(dest, 11, this.forceLaunch);
        SafeParcelWriter.finishObjectHeader(dest, offset);
    }
}
