/*
 * Holds the arguments a client sends when asking the broker for a service. The constructor
 * replaces null scopes, extras and feature arrays with empty ones, so GetServiceRequestWriter sees
 * them non-null unless a caller later sets the public fields to null.
 */
package app.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import app.signature2.VersionInfo;

/** The request a client sends the service broker to get the service it binds to. Written by {@link GetServiceRequestWriter}. */
public final class GetServiceRequest {
    /**
     * Shared zero-length defaults; sharing them is harmless because an empty array holds nothing
     * to change.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final VersionInfo[] DEFAULT_FEATURES = new VersionInfo[0];

    final int version;
    final int serviceId;
    final int clientVersion;
    /**
     * The public fields may be changed after construction and before writing; the final ones are
     * fixed.
     */
    public String packageName;
    public IBinder accountBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public VersionInfo[] optionalFeatures;
    public VersionInfo[] requiredFeatures;
    final boolean supportsConnectionInfo;
    final int flags;
    public boolean signInRequired;
    final String token;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountBinder,
                             Scope[] scopes, Bundle extras, Account account, VersionInfo[] optionalFeatures,
                             VersionInfo[] requiredFeatures, boolean supportsConnectionInfo, int flags,
                             boolean signInRequired, String token) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.accountBinder = accountBinder;
        this.scopes = scopes == null ? DEFAULT_SCOPES : scopes;
        // Each null Bundle gets its own new instance rather than a shared one, since a Bundle is
        // mutable.
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.optionalFeatures = optionalFeatures == null ? DEFAULT_FEATURES : optionalFeatures;
        this.requiredFeatures = requiredFeatures == null ? DEFAULT_FEATURES : requiredFeatures;
        this.supportsConnectionInfo = supportsConnectionInfo;
        this.flags = flags;
        this.signInRequired = signInRequired;
        this.token = token;
    }
}
