/*
 * Parcelable request carrying a package name, three flags and a Context, written as safe-parcel
 * fields 1 to 5. The Context travels as an ObjectWrapper binder. The constructor unwraps the
 * binder it receives, and writeToParcel wraps the stored Context again, so the object itself
 * always holds a Context rather than a binder.
 */
package app.signature2;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    private final String packageName;
    private final boolean allowTestKeys;
    private final boolean ignoreCaller;
    private final Context context;
    private final boolean skipCheck;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.allowTestKeys);
        SafeParcelWriter.writeBoolean(parcel, 3, this.ignoreCaller);
        // A new wrapper is made on every write; none is kept in the object.
        SafeParcelWriter.writeIBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.skipCheck);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }

    ServiceRequest(String packageName, boolean allowTestKeys, boolean ignoreCaller, IBinder contextWrapper, boolean skipCheck) {
        super();
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.ignoreCaller = ignoreCaller;
        // The wrapped object must be a Context, or this cast throws ClassCastException.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextWrapper));
        this.skipCheck = skipCheck;
    }
}
