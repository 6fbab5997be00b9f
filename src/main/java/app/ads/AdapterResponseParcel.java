/*
 * A parcelable record made of an adapter name, a long latency, an optional nested
 * AdResponseParcel, a credentials Bundle and four source strings. It writes these as SafeParcel
 * fields 1 to 8, which AdapterResponseParcelCreator reads back by id. Six fields are final, while
 * adError and latency are public and mutable, so they can change between construction and
 * writeToParcel.
 */
package app.ads;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdapterResponseParcel> CREATOR = new AdapterResponseParcelCreator();
    public final String adSourceId;
    public final Bundle credentials;
    public final String adapterName;
    public final String adSourceInstanceName;
    public final String adSourceName;
    public final String adSourceInstanceId;
    public AdResponseParcel adError;
    public long latency;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids, not declaration order, define the layout: 1 adapterName, 2 latency, 3
        // adError, 4 credentials, then 5 to 8 adSourceName, adSourceId, adSourceInstanceName and
        // adSourceInstanceId. Changing an id here without changing the creator to match misplaces
        // values when they are read back.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.adapterName, false);
        SafeParcelWriter.writeLong(parcel, 2, this.latency);
        // With writeNull set to false, a null adError, credentials or string writes nothing, and
        // the reader leaves that field null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.adError, flags, false);
        SafeParcelWriter.writeBundle(parcel, 4, this.credentials, false);
        SafeParcelWriter.writeString(parcel, 5, this.adSourceName, false);
        SafeParcelWriter.writeString(parcel, 6, this.adSourceId, false);
        SafeParcelWriter.writeString(parcel, 7, this.adSourceInstanceName, false);
        SafeParcelWriter.writeString(parcel, 8, this.adSourceInstanceId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Parameters follow field ids 1 to 8, which is the order in which the creator passes them.
     */
    public AdapterResponseParcel(String adapterName, long latency, AdResponseParcel adError, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
        this.adapterName = adapterName;
        this.latency = latency;
        this.adError = adError;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }
}
