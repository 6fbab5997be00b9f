/*
 * Carries an ad result across a Parcel: a code, a message, a domain, an optional nested cause and
 * an optional binder for response details. It also turns them into the bridge's AdResponse or
 * AdError objects. writeToParcel stores the five fields under SafeParcel ids 1 to 5, and CREATOR,
 * built from AdResponseParcelCreator, reads them back. Both conversion methods flatten the cause
 * to one level: they copy only its code, message and domain, and drop any cause or binder it holds
 * itself.
 */
package app.ads;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.bridge.AdError;
import ads.bridge.AdResponse;
import ads.bridge.AdResponseInfo;

import util.StringDecoder;

public final class AdResponseParcel extends AbstractSafeParcelable {
    public final int code;
    public final String message;
    public final String domain;
    /**
     * Optional; when null, both conversions produce an error with no nested error.
     */
    public AdResponseParcel cause;
    /**
     * May be null, in which case AdResponseInfo.create is given null instead of an interface.
     */
    public IBinder adInfoBinder;

    public AdResponse toResponse() {
        AdError adError;
        AdResponseParcel adResponseParcel = this.cause;
        if (adResponseParcel == null) {
            adError = null;
        } else {
            adError = new AdError(adResponseParcel.code, adResponseParcel.message, adResponseParcel.domain);
        }

        IBinder iBinder = this.adInfoBinder;
        AdInfoInterface adInfoInterface = null;
        if (iBinder != null) {
            // A binder from this process answers with its local interface and is used directly;
            // any other binder is wrapped in AdInfoProxy so that calls go across the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
            adInfoInterface = queryLocalInterface instanceof AdInfoInterface ? (AdInfoInterface) queryLocalInterface : new AdInfoProxy(iBinder);
        }
        return new AdResponse(this.code, this.message, this.domain, adError, AdResponseInfo.create(adInfoInterface));
    }

    public AdResponseParcel(int code, String errorMessage, String domain, AdResponseParcel cause, IBinder adInfoBinder) {
        this.code = code;
        this.message = errorMessage;
        this.domain = domain;
        this.cause = cause;
        this.adInfoBinder = adInfoBinder;
    }

    /**
     * Builds the same error chain as toResponse but leaves out the response-info binder.
     */
    public final AdError toAdError() {
        AdError adError;
        AdResponseParcel adResponseParcel = this.cause;
        if (adResponseParcel == null) {
            adError = null;
        } else {
            adError = new AdError(adResponseParcel.code, adResponseParcel.message, adResponseParcel.domain);
        }
        return new AdError(this.code, this.message, this.domain, adError);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves a length slot that finishObjectHeader fills in, so every field must
        // be written between the two calls; with the false arguments, null values are skipped
        // rather than written as null.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.writeString(parcel, 3, this.domain, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.cause, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.adInfoBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdResponseParcelCreator();
}
