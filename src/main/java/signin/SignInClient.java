/*
 * Connects to a remote sign-in service through ConnectionClient and sends it a request carrying
 * the account, the session id and, for one account name, the saved default Google account.
 * createServiceInterface wraps the service binder in a SignInServiceProxy. signIn then uses that
 * proxy to send a SignInRequest together with the caller's SignInCallbacks. createSignInBundle and
 * createExtras build option bundles from ClientSettings.
 */
package signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.api.ClientRegistry;
import app.connection.AccountRequest;
import app.connection.ClientSettings;
import app.connection.ConnectionClient;
import app.connection.Preconditions;
import app.connection.ServiceClient;
import com.google.android.gms.auth.api.signin.internal.Storage;
import common.ApiClient;
import util.StringDecoder;

public class SignInClient extends ConnectionClient implements ApiClient {
    public static final int DEFAULT_MODE = 0;
	private final boolean autoConnect;
    private final ClientSettings settings;
    private final Bundle extras;
    private final Integer sessionId;

    /**
     * autoConnect becomes the answer of isConnectionRequired. The session id is read once here, so
     * a later change in the settings is not seen by this client.
     */
    public SignInClient(Context context, Looper looper, boolean autoConnect, ClientSettings settings, Bundle extras, ClientRegistry.OnConnectionFailedListener connectionFailedListener, ClientRegistry.ConnectionCallbacks connectionCallbacks) {
        super(context, looper, 44, settings, connectionFailedListener, connectionCallbacks);
        this.autoConnect = autoConnect;
        this.settings = settings;
        this.extras = extras;
        sessionId = settings.getSessionId();
    }

    public static Bundle createSignInBundle(ClientSettings clientSettings) {
        // validate runs before any value is read. The session id is stored only when it is
        // present; the remaining entries are fixed defaults that do not depend on the settings.
        clientSettings.validate();
        Integer sessionId = clientSettings.getSessionId();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode("", ""), clientSettings.getSignInOptions());
        if (sessionId != null) {
            bundle.putInt(StringDecoder.decode("", ""), sessionId);
        }

        bundle.putBoolean(StringDecoder.decode("", ""), false);
        bundle.putBoolean(StringDecoder.decode("", ""), false);
        bundle.putString(StringDecoder.decode("", ""), null);
        bundle.putBoolean(StringDecoder.decode("", ""), true);
        bundle.putBoolean(StringDecoder.decode("", ""), false);
        bundle.putString(StringDecoder.decode("", ""), null);
        bundle.putString(StringDecoder.decode("", ""), null);
        bundle.putBoolean(StringDecoder.decode("", ""), false);
        return bundle;
    }

    @Override
    protected final Bundle createExtras() {
        // The real client package name is added only when it differs from this context's package.
        // The same extras bundle is modified and returned on every call, so repeated calls simply
        // overwrite that key.
        String realClientPackageName = settings.getRealClientPackageName();
        if (!getContext().getPackageName().equals(realClientPackageName)) {
            extras.putString(StringDecoder.decode("", ""), settings.getRealClientPackageName());
        }

        return extras;
    }

    @Override
    public final void signIn(SignInCallbacks signInCallbacks) {
        Preconditions.checkNotNull(signInCallbacks, StringDecoder.decode("", ""));

        try {
            Account account = settings.getAccount();
            // The saved default account is looked up only when the account name matches one fixed
            // name; for any other name, null is sent instead.
            GoogleSignInAccount signedInAccount = StringDecoder.decode("", "").equals(account.name)
                    ? Storage.getInstance(getContext()).getSavedDefaultGoogleSignInAccount() : null;
            // sessionId must be non-null here, unlike in createSignInBundle, which tolerates a
            // missing id.
            AccountRequest accountRequest = new AccountRequest(account, Preconditions.checkNotNull(sessionId).intValue(), signedInAccount);
            ((SignInServiceProxy) getService()).requestSignIn(new SignInRequest(1, accountRequest), signInCallbacks);
        } catch (RemoteException e) {
            // On a Binder failure the caller still receives a completion locally: a response with
            // version 1, ConnectionResult code 8 and no account.
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            try {
                // onSignInComplete declares no checked exception; this keeps the catch below legal
                if (false) {
                    throw (RemoteException) null;
                }
                signInCallbacks.onSignInComplete(new SignInResponse(1, new ConnectionResult(8, null), null));
            } catch (RemoteException e1) {
                Log.wtf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            }
        }
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface. Otherwise, an interface already in this process under
        // the descriptor is reused when it is a SignInServiceProxy, and every other binder is
        // wrapped in a new proxy, so signIn's cast holds for any non-null binder.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        return localInterface instanceof SignInServiceProxy ? localInterface : new SignInServiceProxy(iBinder);
    }

    @Override
    protected final String getServiceAction() {
        return  StringDecoder.decode("", "");
    }

    @Override
    protected final String getServiceDescriptor() {
        return  StringDecoder.decode("", "");
    }

    @Override
    public final int getMinApkVersion() {
       return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    @Override
    public final boolean isConnectionRequired() {
        return this.autoConnect;
    }

	@Override
	public final void connectDefault() {
		connect(new ServiceClient.ResultForwarder());
		
	}
}
