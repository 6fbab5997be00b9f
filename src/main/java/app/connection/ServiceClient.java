/*
 * Manages a binding to a remote AIDL service through an int state held under stateLock.
 * isConnected means state 4 with a stored interface, isConnecting means 2 or 3, disconnect returns
 * to 1, and 5 makes getService throw DeadObjectException. setState performs each transition's side
 * effects: it unbinds the old ServiceConnectionImpl and binds a new one through
 * BaseConnectionManager. Results reach the ConnectionHandler as messages carrying requestCounter's
 * value, and disconnect or a rebind over a live connection increments that counter. After a
 * successful connect result, ResultForwarder calls getRemoteService, which sends a
 * GetServiceRequest through the ServiceBroker held under serviceLock.
 */
package app.connection;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.signature2.VersionInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;
import util.StringDecoder;

/**
 * Base type for service clients that communicate with a remote service via an AIDL interface.
 *
 * <p>Subclasses implement {@link #createServiceInterface(IBinder)}, {@link #getServiceDescriptor()}
 * and {@link #getServiceAction()}.
 *
 * @param <T> The client's AIDL service interface type.
 */
public abstract class ServiceClient<T extends IInterface> {
	public static final String DEFAULT_SERVICE_ACTION = StringDecoder.decode("", "");

	/**
	 * Account name used when no account is available.
	 */
	public static final String DEFAULT_ACCOUNT_NAME = StringDecoder.decode("", "");

	/**
	 * A shared zero-length array, sent as each request's optional features and returned by
	 * getApiFeatures by default.
	 */
	private static final VersionInfo[] EMPTY_FEATURES = new VersionInfo[0];
	public static final String[] REQUIRED_FEATURES = {
		StringDecoder.decode("", ""),
		StringDecoder.decode("", "")
	};
	/**
	 * errorCode and errorTime are written together by setErrorCode, and failureCode and
	 * failureTime by setLastFailure; connectTime is set when the state reaches 4.
	 */
	private int errorCode;
	private long errorTime;
	private long connectTime;
	private int failureCode;
	private long failureTime;
	/**
	 * stateLock guards state, serviceInterface and serviceConnection. serviceLock separately
	 * guards the broker that getRemoteService uses.
	 */
	private final Object stateLock = new Object();
	private final Object serviceLock = new Object();
	/**
	 * Locked on itself; disconnect clears each PendingCallback's payload before emptying the list.
	 */
	private final ArrayList pendingQueue = new ArrayList();
	@GuardedBy("stateLock")
	private int state = 1;
	@GuardedBy("stateLock")
	private IInterface serviceInterface;
	@GuardedBy("stateLock")
	private ServiceConnectionImpl serviceConnection;
	@GuardedBy("serviceLock")
	private ServiceBroker service;
	/**
	 * Set by connect and by sendResolutionMessage before either posts its message.
	 */
	protected ResultCallback resultCallback;
	private final Context context;
	private final Looper looper;
	private final BaseConnectionManager connectionManager;
	private final com.google.android.gms.common.GoogleApiAvailabilityLight apiAvailability;
	/**
	 * A ConnectionHandler built on the constructor's looper; every send method below posts here.
	 */
	final Handler handler;
	private final int apiVersion;
	private final ConnectionCallbacks connectionCallbacks;
	private final ConnectionFailedListener connectionFailedListener;
	private final String callingPackage;
	ResolvedConfig resolvedConfig;
	private ConnectionResult lastConnectionResult = null;
	/**
	 * Set by sendStateMessage when the state is 3; once true, canLoadService returns false.
	 */
	private boolean retrying = false;
	private volatile String endpoint = null;
	/**
	 * Set by setServiceResponse; getConnectionInfo, getFeatures and hasConnectionInfo read it.
	 */
	private volatile GetServiceResponse serviceResponse = null;
	/**
	 * Copied into every GetServiceRequest that getRemoteService builds.
	 */
	private volatile String connectionToken;
	protected AtomicInteger requestCounter = new AtomicInteger(0);

	/**
	 * Creates a new ServiceClient instance.
	 */
	protected ServiceClient(Context context, Looper looper, int apiVersion,
		ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String callingPackage) {
		// Delegates to the full constructor with the shared BaseConnectionManager and the
		// availability singleton; only this path requires the two callbacks to be non-null.
		this(context, looper,
						BaseConnectionManager.getInstance(context),
						com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance(), apiVersion, Preconditions.checkNotNull(connectionCallbacks),
						Preconditions.checkNotNull(connectionFailedListener),
						callingPackage);
	}

	/**
	 * Stores the reply. Only when sign-in is required does it also pass the reply's config to the
	 * OptionsStore singleton, or null when the reply has no ConnectionInfo.
	 */
	static void setServiceResponse(ServiceClient client, GetServiceResponse response) {
		client.serviceResponse = response;
		if (client.isSignInRequired()) {
			ConnectionInfo connInfo = response.connectionInfo;
			OptionsStore.getInstance().setOptions(connInfo == null ? null : connInfo.getConfig());
		}
	}

	/**
	 * Reads the state under the lock, then posts outside it. State 3 sets retrying and posts what
	 * 5; any other state posts what 4. arg1 is the current counter and arg2 is 16.
	 */
	static void sendStateMessage(ServiceClient client, int state) {
		int stateLocal;
		synchronized (client.stateLock) {
			stateLocal = client.state;
		}

		int what = stateLocal == 3 ? (client.retrying = true) ? 5 : 5 : 4;
		client.handler.sendMessage(client.handler.obtainMessage(what, client.requestCounter.get(), 16));
	}

	/**
	 * A compare-and-set: the check and the transition run under one hold of stateLock, so nothing
	 * can change the state between them. On a mismatch it returns false and changes nothing.
	 */
	static boolean setStateIfCurrent(ServiceClient client, int expectedState, int newState, IInterface serviceInstance) {
		synchronized (client.stateLock) {
			if (client.state != expectedState) {
				return false;
			}
			client.setState(newState, serviceInstance);
			return true;
		}
	}

	/**
	 * True only when not retrying, the descriptor and start action are both non-empty, and the
	 * descriptor names a loadable class; a ClassNotFoundException yields false.
	 */
	static boolean canLoadService(ServiceClient client) {
		if (!client.retrying
			&& !TextUtils.isEmpty(client.getServiceDescriptor()) && !TextUtils.isEmpty(client.getStartServiceAction())) {
			try {
				Class.forName(client.getServiceDescriptor());
				return true;
			} catch (ClassNotFoundException e) {
			}
		}
		return false;
	}

	private final void setState(int newState, IInterface serviceInterface) {
		// Requires state 4 to come with an interface and every other state with null; for example
		// setState(2, null) passes and setState(4, null) fails.
		Preconditions.checkArgument((newState == 4) == (serviceInterface != null));
		synchronized (this.stateLock) {
			this.state = newState;
			this.serviceInterface = serviceInterface;
			switch (newState) {
				// Unbinds with the same package, action, flags, caller name and API flag used to
				// bind, then drops the connection.
				case 1:
					if (this.serviceConnection != null) {
						this.connectionManager.unbindService(Preconditions.checkNotNull(this.resolvedConfig.getPackageName()),
							this.resolvedConfig.getAction(),
							this.resolvedConfig.getBindFlags(),
							this.serviceConnection,
							this.getCallerName(),
							this.resolvedConfig.usesSupportedApi()
						);
						this.serviceConnection = null;
					}
					break;
				case 2:
				case 3:
					// A connection still held is unbound first and the counter is bumped, so the
					// new connection created below carries a different id from the old one.
					if (null != this.serviceConnection && this.resolvedConfig != null) {
						String logtag = StringDecoder.decode("","");

						String pkg = this.resolvedConfig.getPackageName();
						String act = this.resolvedConfig.getAction();
						Log.e(logtag, StringDecoder.decode("", "")
							+ pkg + StringDecoder.decode("", "")
							+ act);

                        this.connectionManager.unbindService(Preconditions.checkNotNull(this.resolvedConfig.getPackageName()),
                                this.resolvedConfig.getAction(),
                                this.resolvedConfig.getBindFlags(),
                                this.serviceConnection,
                                this.getCallerName(),
                                this.resolvedConfig.usesSupportedApi());

						this.requestCounter.incrementAndGet();
					}
					// Tagged with the current counter value; a failed bind below reports that same
					// value.
					ServiceConnectionImpl newConnection = new ServiceConnectionImpl(this, this.requestCounter.get());
					this.serviceConnection = newConnection;
					// In state 3 with a start action, the bind targets this app's own package and
					// that action; otherwise it targets the default service package and
					// getServiceAction, and usesSupportedApi sets the config's flag.
					if (this.state == 3 && getStartServiceAction() != null) {
						this.resolvedConfig = new ResolvedConfig(this.getContext().getPackageName(), this.getStartServiceAction(), true,
							BaseConnectionManager.getDefaultBindFlags(), false);
					} else {
						this.resolvedConfig = new ResolvedConfig(this.getDefaultServicePackage(),
							this.getServiceAction(), false, BaseConnectionManager.getDefaultBindFlags(),
							this.usesSupportedApi());
					}
					// With the default usesSupportedApi this branch already implies a minimum of
					// at least 211700000, so the throw below needs an override of one of those
					// methods.
					if (this.resolvedConfig.usesSupportedApi()) {
						int minApkVersion = this.getMinApkVersion();
						if (minApkVersion < 17895000) {
							throw new IllegalStateException(
								StringDecoder.decode("", "")
									+ this.resolvedConfig.getPackageName());
						}
					}

					boolean didBind = this.connectionManager.bindService(new ServiceIdentity(Preconditions.checkNotNull(this.resolvedConfig.getPackageName()),
						this.resolvedConfig.getAction(),
						this.resolvedConfig.getBindFlags(),
						this.resolvedConfig.usesSupportedApi()), newConnection, this.getCallerName(), this.getExecutor());
					// A failed bind leaves the state at 2 or 3 and reports status 16 through the
					// handler with the current counter.
					if (!didBind) {
						String pkg = this.resolvedConfig.getPackageName();
						String act = this.resolvedConfig.getAction();
						String prefix = StringDecoder.decode("", "");
						String separator = StringDecoder.decode("", "");
						String tag = StringDecoder.decode("", "");
						String message = prefix + pkg + separator + act;
						Log.w(tag, message);
						this.sendBindResultMessage(16, null, this.requestCounter.get()
						);
					}
					break;
				// The interface was stored above; only the connect time is recorded here.
				case 4:
					Preconditions.checkNotNull(serviceInterface);
					this.recordConnectTime((T)serviceInterface);
			}
		}
	}

	/**
	 * State 5 throws DeadObjectException, and any state other than 4 fails checkConnected. The
	 * cast is unchecked: it returns whatever interface was stored with state 4.
	 */
	public final T getService() throws DeadObjectException {
		T t;
		synchronized (this.stateLock) {
			if (this.state == 5) throw new DeadObjectException();
			this.checkConnected();
			IInterface interface_ = Preconditions.checkNotNull(this.serviceInterface, StringDecoder.decode("", ""));
			t = (T)interface_;
		}
		return t;
	}

	protected void setLastFailure(ConnectionResult result) {
		this.failureCode = result.getErrorCode();
		this.failureTime = System.currentTimeMillis();
	}

	/**
	 * Posts what 1 with the caller's request id; the DescriptorVerifier carries the status, binder
	 * and bundle to the handler.
	 */
	protected void sendCompleteMessage(int statusCode, IBinder binder, Bundle bundle, int requestId) {
		Handler handler = this.handler;
		handler.sendMessage(handler.obtainMessage(1, requestId, -1,
			new DescriptorVerifier(this, statusCode, binder, bundle)));
	}

	/**
	 * Posts what 6 with the current counter as arg1 and the cause as arg2; getRemoteService uses
	 * cause 3 when the broker is dead.
	 */
	public void sendConnectionSuspended(int cause) {
		Handler handler = this.handler;
		handler.sendMessage(handler.obtainMessage(6, this.requestCounter.get(), cause));
	}

	/**
	 * The callback is stored before the post, so it is in place when the handler runs. arg2 holds
	 * the error code, and obj holds the PendingIntent, which may be null.
	 */
	protected void sendResolutionMessage(ResultCallback callback, int errorCode, PendingIntent pendingIntent) {
		Preconditions.checkNotNull(callback, StringDecoder.decode("", ""));
		this.resultCallback = callback;
		Handler handler = this.handler;
		handler.sendMessage(handler.obtainMessage(3, this.requestCounter.get(), errorCode, pendingIntent));
	}

	protected boolean supportsHandshake() {
		return false;
	}

	public boolean isConnected() {
		synchronized (this.stateLock) {
			return this.state == 4;
		}
	}

	/**
	 * Only starts binding: moving to state 2 creates and binds a new connection, and the result
	 * arrives later through the handler.
	 */
	public void connect(ResultCallback callback) {
		this.resultCallback = Preconditions.checkNotNull(callback, StringDecoder.decode("", ""));
		setState(2, null);
	}

	/**
	 * Builds the request and sends it under serviceLock with a ClientCallbacks tagged by the
	 * current counter. If no broker has been set, it only logs and returns.
	 */
	public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {
		Bundle extras = this.createExtras();
		GetServiceRequest request = new GetServiceRequest(6, this.apiVersion,
			com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
			null, null,
			GetServiceRequest.DEFAULT_SCOPES, new Bundle(),
			null, GetServiceRequest.DEFAULT_FEATURES,
			GetServiceRequest.DEFAULT_FEATURES, true, 0, false, this.connectionToken);
		request.packageName = this.context.getPackageName();
		request.extras = extras;
		if (scopes != null) {
			request.scopes = scopes.toArray(new Scope[0]);
		}
		// The account-header path substitutes an account named DEFAULT_ACCOUNT_NAME when
		// getAccount returns null. The requiresAccount path copies getAccount as is, which may be
		// null.
		if (this.usesAccountHeader()) {
			Account account = this.getAccount();
			request.account = account != null ? account : new Account(DEFAULT_ACCOUNT_NAME, StringDecoder.decode("", ""));
			if (accountAccessor != null) {
				request.accountBinder = accountAccessor.asBinder();
			}
		} else if (this.requiresAccount()) {
			request.account = this.getAccount();
		}
		request.optionalFeatures = EMPTY_FEATURES;
		request.requiredFeatures = this.getApiFeatures();
		if (this.isSignInRequired()) {
			request.signInRequired = true;
		}

		Exception exception;
		// DeadObjectException must be caught before its superclass RemoteException, and
		// SecurityException before RuntimeException. A dead broker becomes a suspension with cause
		// 3, a SecurityException propagates, and other failures post completion status 8.
		try {
			ServiceBroker serviceBroker;
			synchronized (this.serviceLock) {
				serviceBroker = this.service;
				if (serviceBroker != null) {
					serviceBroker.getService(new ClientCallbacks(this, this.requestCounter.get()), request);
				} else {
					Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
				}
			}
			return;
		} catch (DeadObjectException deadObjectException) {
			Log.w(StringDecoder.decode("", ""),
				StringDecoder.decode("", ""), deadObjectException);
			this.sendConnectionSuspended(3);
			return;
		} catch (SecurityException securityException) {
			throw securityException;
		} catch (RemoteException remoteException) {
			exception = remoteException;
		} catch (RuntimeException runtimeException) {
			exception = runtimeException;
		}

		String logtag = StringDecoder.decode("", "");
		String message = StringDecoder.decode("", "");
		Log.w(logtag, message, exception);
		this.sendCompleteMessage(8, null, null, this.requestCounter.get()
		);

	}

	/**
	 * Posts what 7 with the given request id, carrying a BindResultTask with the status.
	 */
	protected final void sendBindResultMessage(int statusCode, Bundle extras, int requestId) {
		Handler handler = this.handler;
		handler.sendMessage(handler.obtainMessage(7, requestId, -1,
			new BindResultTask(this, statusCode, null)));
	}

	public boolean isConnecting() {
		synchronized (this.stateLock) {
			return this.state == 2 || this.state == 3;
		}
	}

	/**
	 * Returns the bound package only while connected; any other state, or a null resolved config,
	 * throws RuntimeException.
	 */
	public String getEndpointPackageName() {
		if (this.isConnected()) {
			ResolvedConfig config = this.resolvedConfig;
			if (config != null) return config.getPackageName();
		}

		throw new RuntimeException(
			StringDecoder.decode("", "")
		);
	}

    /**
     * Incrementing first means callbacks created before this call carry an older id. Pending
     * payloads are then cleared, the broker is dropped so getRemoteService stops sending, and
     * state 1 unbinds.
     */
    public void disconnect() {
        this.requestCounter.incrementAndGet();
        synchronized (this.pendingQueue) {
            int size = this.pendingQueue.size();
            for (int i = 0; i < size; i++) {
                ((PendingCallback) this.pendingQueue.get(i)).clearPayload();
            }

            this.pendingQueue.clear();
        }

        synchronized (this.serviceLock) {
            this.service = null;
        }

        this.setState(1, null);
    }

	public void checkAndConnect() {
		// A nonzero result resets to state 1 and posts that code with a ResultForwarder instead of
		// binding; 0 starts a normal connect.
		int availability = this.apiAvailability.isGooglePlayServicesAvailable(this.context, this.getMinApkVersion());
		if (availability != 0) {
			this.setState(1, null);
			this.sendResolutionMessage(new ResultForwarder(), availability, null);
			return;
		}
		this.connect(new ResultForwarder());
	}

	protected abstract T createServiceInterface(IBinder binder);

	protected abstract String getServiceDescriptor();

	protected abstract String getServiceAction();

	protected String getDefaultServicePackage() {
		return StringDecoder.decode("", "");
	}

	public ConnectionInfo getConnectionInfo() {
		// The volatile field is read once into a local, so the null check and the dereference see
		// the same response.
		GetServiceResponse response = this.serviceResponse;
		if (response == null) {
			return null;
		}
		return response.connectionInfo;
	}

	protected boolean usesSupportedApi() {
		// The result feeds ResolvedConfig in setState, and through it the bind, the unbind and the
		// minimum-version check.
		return getMinApkVersion() >= 211700000;
	}

	public boolean hasConnectionInfo() {
		return this.serviceResponse != null;
	}

	protected void recordConnectTime(T iInterface) {
		this.connectTime = System.currentTimeMillis();
	}

	protected void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
		this.errorTime = System.currentTimeMillis();
	}

	protected final void checkConnected() {
		if (!this.isConnected()) {
			throw new IllegalStateException(StringDecoder.decode("",
				""));
		}
	}

	public boolean requiresAccount() {
		return false;
	}

	public boolean usesAccountHeader() {
		return false;
	}

	public void setConnectionToken(String connectionToken) {
		this.connectionToken = connectionToken;
	}

	public Account getAccount() {
		return null;
	}

	public VersionInfo[] getApiFeatures() {
		return EMPTY_FEATURES;
	}

	protected Executor getExecutor() {
		return null;
	}

	public Bundle getAdditionalBundle() {
		return null;
	}

	public boolean isSignInRequired() {
		return false;
	}

	public final Context getContext() {
		return this.context;
	}

	protected Bundle createExtras() {
		return new Bundle();
	}

	protected String getStartServiceAction() {
		return null;
	}

	protected Set<Scope> getRequiredScopes() {
		return Collections.emptySet();
	}

	/**
	 * Falls back to the context's class name when no calling package was given; bind and unbind
	 * both pass this name.
	 */
	protected final String getCallerName() {
		return this.callingPackage == null ? this.context.getClass().getName() : this.callingPackage;
	}

	/**
	 * Stores the endpoint, then disconnects, which bumps the counter and unbinds.
	 */
	public void resetEndpoint(String endpoint) {
		this.endpoint = endpoint;
		this.disconnect();
	}

	public boolean isAutoConnectable() {
		return true;
	}

	public int getMinApkVersion() {
		return com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
	}

	public int getServiceId() {
		return this.apiVersion;
	}

	public final VersionInfo[] getFeatures() {
		GetServiceResponse response = this.serviceResponse;
		return response == null ? null : response.features;
	}

	public void dispatchCallback(StateListener stateListener) {
		stateListener.onReady();
	}

	public String getEndpoint() {
		return this.endpoint;
	}

	/**
	 * Context, looper, manager and availability must be non-null. The handler is built here on the
	 * given looper, so messages run on that looper's thread.
	 */
	protected ServiceClient(Context context, Looper looper, BaseConnectionManager connectionManager,
		com.google.android.gms.common.GoogleApiAvailabilityLight apiAvailability, int apiVersion,
		ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String callingPackage) {
		this.context = Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
		this.looper = Preconditions.checkNotNull(looper, StringDecoder.decode("", ""));
		this.connectionManager = Preconditions.checkNotNull(connectionManager, StringDecoder.decode("", ""));
		this.apiAvailability = Preconditions.checkNotNull(apiAvailability, StringDecoder.decode("", ""));
		this.handler = new ConnectionHandler(this, looper);
		this.apiVersion = apiVersion;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
		this.callingPackage = callingPackage;
	}

	static ConnectionResult getLastConnectionResult(ServiceClient client) {
		return client.lastConnectionResult;
	}

	static ConnectionCallbacks getConnectionCallbacks(ServiceClient client) {
		return client.connectionCallbacks;
	}

	static ConnectionFailedListener getConnectionFailedListener(ServiceClient client) {
		return client.connectionFailedListener;
	}

	static Object getServiceLock(ServiceClient client) {
		return client.serviceLock;
	}

	static ArrayList getPendingQueue(ServiceClient client) {
		return client.pendingQueue;
	}

	static void setLastConnectionResult(ServiceClient client, ConnectionResult lastConnectionResult) {
		client.lastConnectionResult = lastConnectionResult;
	}

	static void setService(ServiceClient client, ServiceBroker service) {
		client.service = service;
	}

	static void setServiceState(ServiceClient client, int state, IInterface serviceInterface) {
		client.setState(state, null);
	}

	static boolean isRetrying(ServiceClient client) {
		return client.retrying;
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface ConnectionFailedListener {
		void onConnectionFailed(ConnectionResult connectionResult);
	}

	/**
	 * A successful result continues by requesting the remote service with getRequiredScopes and no
	 * account accessor. A failure goes to the failed listener when one is set.
	 */
	public class ResultForwarder implements ResultCallback {
		@Override
		public final void onResult(ConnectionResult result) {
			if (result.isSuccess()) {
				getRemoteService(null, getRequiredScopes());
			} else if (ServiceClient.getConnectionFailedListener(ServiceClient.this) != null) {
				ServiceClient.getConnectionFailedListener(ServiceClient.this).onConnectionFailed(result);
			}
		}
	}

	public interface ResultCallback {
		void onResult(ConnectionResult connectionResult);
	}

	public static interface StateListener {
		public void onReady();
	}
}
