package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public class ConfigParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();

    private final int version;
    private final boolean enabled;
    private final boolean secure;
    private final int maxCount;
    private final int timeoutMs;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, this.getVersion());
        ParcelWriter.writeBoolean(out, 2, this.isEnabled());
        ParcelWriter.writeBoolean(out, 3, this.isSecure());
        ParcelWriter.writeInt(out, 4, this.getMaxCount());
        ParcelWriter.writeInt(out, 5, this.getTimeoutMs());
        ParcelWriter.endObject(out, pos);
    }

    public boolean isSecure() {
        return secure;
    }

    public ConfigParcel(int version, boolean enabled, boolean secure, int maxCount, int timeoutMs) {
        this.version = version;
        this.enabled = enabled;
        this.secure = secure;
        this.maxCount = maxCount;
        this.timeoutMs = timeoutMs;
    }

    public int getVersion() {
        return this.version;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

}
