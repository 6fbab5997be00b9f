/*
 * An immutable parcelable holding two ints, a currency code string and a long. It is built either
 * directly or from a JSONObject with four keys. It writes itself as SafeParcel fields 1 to 4,
 * which AdPayloadParcelCreator reads back by the same ids.
 */
package app.ads;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

@ParametersAreNonnullByDefault
public final class AdPayloadParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdPayloadParcel> CREATOR = new AdPayloadParcelCreator();
    public final int versionMajor;
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    /**
     * Each org.json getter throws JSONException when its key is missing or cannot be converted. An
     * incomplete object therefore fails instead of producing default values.
     */
    public static AdPayloadParcel fromJson(JSONObject json) throws JSONException {
        return new AdPayloadParcel(json.getInt(StringDecoder.decode("", "")), json.getInt(StringDecoder.decode("", "")), json.getString(StringDecoder.decode("", "")), json.getLong(StringDecoder.decode("", "")));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot and finishObjectHeader fills it in, so a reader
        // can find the object's end. Every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionMajor);
        SafeParcelWriter.writeInt(parcel, 2, this.precisionType);
        // Passing false means a null currencyCode writes nothing, and the creator then leaves it
        // null.
        SafeParcelWriter.writeString(parcel, 3, this.currencyCode, false);
        SafeParcelWriter.writeLong(parcel, 4, this.valueMicros);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public AdPayloadParcel(int versionMajor, int precisionType, String currencyCode, long valueMicros) {
        this.versionMajor = versionMajor;
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
