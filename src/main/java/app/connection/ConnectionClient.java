/*
 * Adapts ServiceClient to the Api.Client interface. The constructor takes the account, scope set
 * and real client class name from ClientSettings. Each Api.Client method forwards to a
 * ServiceClient method, for example disconnect to resetEndpoint and registerConnectionCallbacks to
 * connect.
 */
package app.connection;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.api.Api;
import app.api.ClientRegistry;
import app.signature2.VersionInfo;

/** A service client built from {@link ClientSettings}, usable as the client of an {@link Api}. */
public abstract class ConnectionClient<T extends IInterface> extends ServiceClient<T> implements Api.Client {
    private final Set<Scope> scopes;
    private final Account account;

    protected ConnectionClient(Context context, Looper looper, int apiVersion, ClientSettings settings,
                               ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The real client class name from the settings goes to the superclass; the account and
        // scopes are kept here for getAccount and getRequiredScopes.
        super(context, looper, apiVersion, callbacks, failedListener, settings.getRealClientClassName());
        this.scopes = settings.getScopes();
        this.account = settings.getAccount();
    }

    protected ConnectionClient(Context context, Looper looper, int apiVersion, ClientSettings settings,
                               ClientRegistry.OnConnectionFailedListener failedListener, ClientRegistry.ConnectionCallbacks callbacks) {
        // The ClientRegistry listeners are cast to the ServiceClient listener types, so objects
        // that do not also implement those types throw ClassCastException. The two listeners come
        // in the opposite order from the other constructor.
        this(context, looper, apiVersion, settings, (ConnectionCallbacks) callbacks, (ConnectionFailedListener) failedListener);
    }

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    protected Set<Scope> getRequiredScopes() {
        return scopes;
    }

    @Override
    public final Set<Scope> getScopes() {
        // Goes through getRequiredScopes, so a subclass that overrides it also changes what
        // getScopes reports.
        return getRequiredScopes();
    }

    @Override
    public final void setFailureListener(StateListener stateListener) {
        dispatchCallback(stateListener);
    }

    @Override
    public final void requestScopes(AccountAccessor accessor, Set<Scope> scopes) {
        getRemoteService(accessor, scopes);
    }

    @Override
    public final void disconnect(String reason) {
        resetEndpoint(reason);
    }

    @Override
    public final VersionInfo[] getRequiredFeatures() {
        return getFeatures();
    }

    @Override
    public final void registerConnectionCallbacks(ResultCallback resultCallback) {
        connect(resultCallback);
    }

    @Override
    public final String getServiceName() {
        return getEndpoint();
    }

    @Override
    public final boolean isReady() {
        return isAutoConnectable();
    }
}
