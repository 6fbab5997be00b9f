package app.ads;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdResponse> CREATOR = new AdResponseCreator();
    public final String adUnitId;
    public final Bundle extras;
    public final String key;
    public final String requestId;
    public final String slotId;
    public final String token;
    public AdResponseParcel data;
    public long delay;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.key, false);
        SafeParcelWriter.writeLong(parcel, 2, this.delay);
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, flags, false);
        SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
        SafeParcelWriter.writeString(parcel, 5, this.slotId, false);
        SafeParcelWriter.writeString(parcel, 6, this.adUnitId, false);
        SafeParcelWriter.writeString(parcel, 7, this.requestId, false);
        SafeParcelWriter.writeString(parcel, 8, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public AdResponse(String key, long delay, AdResponseParcel adResponseParcel, Bundle bundle, String slotId, String adUnitId, String requestId, String token) {
        this.key = key;
        this.delay = delay;
        this.data = adResponseParcel;
        this.extras = bundle;
        this.slotId = slotId;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.token = token;
    }
}
