/*
 * Immutable configuration record with a version, two flags, a count and a millisecond timeout,
 * sent across processes as a SafeParcelable. writeToParcel emits the five values as fields 1 to 5
 * inside one object header, and CREATOR reads them back. OptionsStore uses getVersion to decide
 * whether a new instance replaces the stored one.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ConfigParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();

    private final int version;
    private final boolean enabled;
    private final boolean secure;
    private final int maxCount;
    private final int timeoutMs;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs to fill in
        // the total length once all fields are written.
        int pos = SafeParcelWriter.beginObjectHeader(out);
        // Field ids 1 to 5 must match the ids the creator reads; renumbering or reusing one breaks
        // parcels exchanged with the other side.
        SafeParcelWriter.writeInt(out, 1, this.getVersion());
        SafeParcelWriter.writeBoolean(out, 2, this.isEnabled());
        SafeParcelWriter.writeBoolean(out, 3, this.isSecure());
        SafeParcelWriter.writeInt(out, 4, this.getMaxCount());
        SafeParcelWriter.writeInt(out, 5, this.getTimeoutMs());
        SafeParcelWriter.finishObjectHeader(out, pos);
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
