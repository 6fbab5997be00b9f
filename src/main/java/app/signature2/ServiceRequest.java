package app.signature2;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;
import wrap.CallbackInterface;
import wrap.ObjectWrapper;

public final class ServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    private final String packageName;
    private final boolean allowTestKeys;
    private final boolean ignoreCaller;
    private final Context context;
    private final boolean skipCheck;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.packageName, false);
        ParcelWriter.writeBoolean(parcel, 2, this.allowTestKeys);
        ParcelWriter.writeBoolean(parcel, 3, this.ignoreCaller);
        ParcelWriter.writeIBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        ParcelWriter.writeBoolean(parcel, 5, this.skipCheck);
        ParcelWriter.finishObjectHeader(parcel, pos);
    }

    ServiceRequest(String packageName, boolean allowTestKeys, boolean ignoreCaller, IBinder contextWrapper, boolean skipCheck) {
        super();
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.ignoreCaller = ignoreCaller;
        this.context = (Context) ObjectWrapper.unwrap(CallbackInterface.Stub.asInterface(contextWrapper));
        this.skipCheck = skipCheck;
    }
}
