package app.ads;

import parcel.BaseSafeParcelable;
import parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

@ParametersAreNonnullByDefault
public final class TimedAdConfig extends BaseSafeParcelable {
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
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionMajor);
        ParcelWriter.writeInt(parcel, 2, this.versionMinor);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.writeLong(parcel, 4, this.timestamp);
        ParcelWriter.endObject(parcel, start);
    }

    public TimedAdConfig(int i, int i2, String str, long j) {
        this.versionMajor = i;
        this.versionMinor = i2;
        this.label = str;
        this.timestamp = j;
    }
}
