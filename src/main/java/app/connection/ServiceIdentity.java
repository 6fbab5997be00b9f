/*
 * Describes one service to bind, by package and action, with its bind flags and an API-support
 * flag, and acts as a value key because equals and hashCode cover all four fields. getIntent turns
 * it into an intent that only that package can answer.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Intent;

/** One bindable service: package, action and bind flags. Key of the bindings the supervisor keeps. */
final class ServiceIdentity {
    private final String packageName;
    private final String action;
    private final int bindFlags;
    private final boolean supportedApi;

    ServiceIdentity(String packageName, String action, int bindFlags, boolean supportedApi) {
        // The package name must not be null; the action may be null.
        this.packageName = Preconditions.checkNotNull(packageName);
        this.action = action;
        this.bindFlags = bindFlags;
        this.supportedApi = supportedApi;
    }

    /**
     * Builds an intent for the action that is limited to the one package, so no other app's
     * service can match it.
     */
    final Intent getIntent() {
        return new Intent(action).setPackage(packageName);
    }

    final ComponentName getComponentName() {
        return null;
    }

    final String getPackage() {
        return packageName;
    }

    final int getBindFlags() {
        return bindFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identities that differ only in flags or API support are different keys.
        if (!(obj instanceof ServiceIdentity)) {
            return false;
        }
        ServiceIdentity other = (ServiceIdentity) obj;
        return Objects.equal(packageName, other.packageName) && Objects.equal(action, other.action)
                && bindFlags == other.bindFlags && supportedApi == other.supportedApi;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(packageName, action, bindFlags, supportedApi);
    }

    @Override
    public final String toString() {
        // Leaves out flags and API support, so two unequal keys can print the same.
        return packageName + "/" + action;
    }
}
