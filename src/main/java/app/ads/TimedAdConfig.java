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
public final class TimedAdConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedAdConfig> CREATOR = new TimedAdConfigCreator();
    public final int versionMajor;
    public final int versionMinor;
    public final String label;
    public final long timestamp;

    public static TimedAdConfig fromJson(JSONObject json) throws JSONException {
        return new TimedAdConfig(json.getInt(StringDecoder.decode("", "")), json.getInt(StringDecoder.decode("", "")), json.getString(StringDecoder.decode("", "")), json.getLong(StringDecoder.decode("", "")));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionMajor);
        SafeParcelWriter.writeInt(parcel, 2, this.versionMinor);
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public TimedAdConfig(int i, int i2, String str, long j) {
        this.versionMajor = i;
        this.versionMinor = i2;
        this.label = str;
        this.timestamp = j;
    }
}
