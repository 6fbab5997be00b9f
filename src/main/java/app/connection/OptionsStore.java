/*
 * Process-wide holder for the current ConfigParcel, created lazily by the synchronized
 * getInstance.
 */
package app.connection;

public final class OptionsStore {

    private ConfigParcel options = null;

    private static final ConfigParcel DEFAULT = new ConfigParcel(0, false, false, 0, 0);

    private static OptionsStore instance;

    public static synchronized OptionsStore getInstance() {
        if (instance == null) {
            instance = new OptionsStore();
        }
        return instance;
    }

    public ConfigParcel getOptions() {
        return options;
    }

    public final synchronized void setOptions(ConfigParcel config) {
        // Null resets to the all-default config whatever version is stored.
        if (config == null) {
            this.options = DEFAULT;
            return;
        }

        // Only a newer version replaces the stored options
        if (options == null || options.getVersion() < config.getVersion()) {
            // Example: stored version 3 and incoming 3 keeps the stored one; incoming 4 replaces
            // it.
            this.options = config;
        }
    }

    private OptionsStore() {
    }
}
