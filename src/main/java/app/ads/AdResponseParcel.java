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
    public AdResponseParcel cause;
    public IBinder adInfoBinder;

    public AdResponse toResponse() {
        AdError adError;
        AdResponseParcel adResponseParcel = this.cause;
        if (adResponseParcel == null) {
            adError = null;
        } else {
            int causeCode = adResponseParcel.code;
            String causeMessage = adResponseParcel.message;
            String causeDomain = adResponseParcel.domain;

            adError = new AdError(causeCode, causeMessage, causeDomain);
        }

        int code = this.code;
        String message = this.message;
        String domain = this.domain;
        IBinder iBinder = this.adInfoBinder;
        AdInfoInterface adInfoInterface = null;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
            adInfoInterface = queryLocalInterface instanceof AdInfoInterface ? (AdInfoInterface) queryLocalInterface : new AdInfoProxy2(iBinder);
        }
        AdResponseInfo responseInfo = AdResponseInfo.create(adInfoInterface);
        return new AdResponse(code, message, domain, adError, responseInfo);
    }

    public AdResponseParcel(int code, String errorMessage, String domain, AdResponseParcel cause, IBinder adInfoBinder) {
        this.code = code;
        this.message = errorMessage;
        this.domain = domain;
        this.cause = cause;
        this.adInfoBinder = adInfoBinder;
    }

    public final AdError toAdResponse() {
        AdError adError;
        AdResponseParcel adResponseParcel = this.cause;
        if (adResponseParcel == null) {
            adError = null;
        } else {
            int causeCode = adResponseParcel.code;

            String causeMessage = adResponseParcel.message;
            String causeDomain = adResponseParcel.domain;
            adError = new AdError(causeCode, causeMessage, causeDomain);
        }
        int code = this.code;

        String message = this.message;
        String domain = this.domain;

        return new AdError(code, message, domain, adError);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.writeString(parcel, 3, this.domain, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.cause, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.adInfoBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdRequestInfoCreator();
}
