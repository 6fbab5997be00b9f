/*
 * Carries a service's connection settings as a SafeParcelable: a ConfigParcel, two flags, included
 * and excluded int arrays, and a count. writeToParcel writes them as fields 1 to 6, and CREATOR, a
 * ConnectionInfoCreator, reads them back, so both must agree on the ids.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The connection settings a service sends with its response: the root config and what it may be used for. */
public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();

    private final ConfigParcel config;
    private final boolean enabled;
    private final boolean secure;
    /**
     * The arrays are stored as given, not copied, so the caller must not change them afterwards.
     */
    private final int[] includedMethods;
    private final int maxCount;
    private final int[] excludedMethods;

    public ConnectionInfo(ConfigParcel config, boolean enabled, boolean secure, int[] includedMethods, int maxCount, int[] excludedMethods) {
        this.config = config;
        this.enabled = enabled;
        this.secure = secure;
        this.includedMethods = includedMethods;
        this.maxCount = maxCount;
        this.excludedMethods = excludedMethods;
    }

    public final ConfigParcel getConfig() {
        return config;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // A null config or null array is left out of the parcel because writeNull is false.
        SafeParcelWriter.writeParcelable(out, 1, config, flags, false);
        SafeParcelWriter.writeBoolean(out, 2, enabled);
        SafeParcelWriter.writeBoolean(out, 3, secure);
        SafeParcelWriter.writeIntArray(out, 4, includedMethods, false);
        SafeParcelWriter.writeInt(out, 5, maxCount);
        SafeParcelWriter.writeIntArray(out, 6, excludedMethods, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
