package ads.bridge;

import app.ads.ParcelableFlags;

public final class AdFlags {

    private final boolean startMuted;
    private final boolean customControls;
    private final boolean muted;

    public AdFlags(ParcelableFlags params) {
        this.muted = params.consentFlagOne;
        this.customControls = params.consentFlagTwo;
        this.startMuted = params.consentFlagThree;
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
