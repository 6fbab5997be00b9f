package app.connection;

/** Where a client binds: the package and action of the service, whether it is the local fallback, and the bind flags. */
final class ResolvedConfig {
    private final String packageName;
    private final String action;
    private final boolean local;
    private final int bindFlags;
    private final boolean supportedApi;

    ResolvedConfig(String packageName, String action, boolean local, int bindFlags, boolean supportedApi) {
        this.packageName = packageName;
        this.action = action;
        this.local = local;
        this.bindFlags = bindFlags;
        this.supportedApi = supportedApi;
    }

    final String getPackageName() {
        return packageName;
    }

    final String getAction() {
        return action;
    }

    final int getBindFlags() {
        return bindFlags;
    }

    final boolean usesSupportedApi() {
        return supportedApi;
    }
}
