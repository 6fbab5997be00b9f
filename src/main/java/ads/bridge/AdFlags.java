/*
 * Immutable snapshot of three boolean video settings, copied once from a ParcelableFlags in the
 * constructor and exposed through plain getters.
 */
package ads.bridge;

import app.ads.ParcelableFlags;

public final class AdFlags {

    private final boolean startMuted;
    private final boolean customControls;
    private final boolean muted;

    /**
     * Reads the fields straight off params, so a null params throws NullPointerException, and
     * later changes to params are not seen.
     */
    public AdFlags(ParcelableFlags params) {
        this.muted = params.muted;
        this.customControls = params.customControls;
        this.startMuted = params.startMuted;
    }

    public boolean getStartMuted() {
        return this.startMuted;
    }

    public boolean getCustomControls() {
        return this.customControls;
    }

    public boolean getMuted() {
        return this.muted;
    }

}
