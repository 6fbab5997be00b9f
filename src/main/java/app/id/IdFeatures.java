package app.id;

import app.signature2.VersionInfo;

/** The service features the id client asks for; this build names none. */
public final class IdFeatures {
    public static final VersionInfo[] REQUIRED_FEATURES = new VersionInfo[0];
    public static final VersionInfo[] ALL_FEATURES = REQUIRED_FEATURES;

    private IdFeatures() {
    }
}
