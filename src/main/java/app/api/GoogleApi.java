/*
 * Base for API-specific facades: it binds one Api, its options and a looper to the shared
 * ApiManager and turns each call into a Task. The constructor derives an ApiKey from the Api, the
 * options and the attribution tag, then takes a client id from the manager and registers itself
 * last. doRead and doWrite pass an ApiCall to the manager through executeTask, which returns the
 * Task of a fresh completion source. buildClient creates the underlying Api.Client with
 * ClientSettings derived from the options, then applies the attribution tag to it.
 */
package app.api;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.connection.ClientSettings;
import app.connection.Preconditions;
import app.connection.ServiceClient;
import internal.ApiBackedClient;
import internal.ApiKey;
import com.google.android.gms.common.api.internal.ActivityApiKeys;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.common.api.internal.ApiConnection;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.ApiManager;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import internal.SignInHelper;
import internal.TaggableClient;
import com.google.android.gms.common.util.PlatformVersion;
import tasks.Task;
import tasks.TaskCompletionSource;
import util.StringDecoder;

public abstract class GoogleApi<O extends Api.ApiOptions> {
    /**
     * 属性标签
     */
    private final String attributionTag;
    /**
     * API
     */
    private final Api<O> api;
    /**
     * Not checked for null. If it is null, every instanceof test in createClientSettingsBuilder
     * fails, giving no account and an empty scope set.
     */
    private final O options;

    private final StatusExceptionMapper exceptionMapper;
    /**
     * 客户端ID
     */
    private final int clientId;
    /**
     * 客户端
     */
    @NotOnlyInitialized
    private final ClientRegistry client;

    protected final ApiManager manager;

    /**
     * 循环器
     */
    private final Looper looper;
    private final ApiKey<O> key;
    /**
     * 应用上下文
     */
    private final Context appContext;

    /**
     * 构造函数
     *
     * @param context        上下文
     * @param api        API
     * @param options        API选项
     * @param settings        设置
     */
    public GoogleApi(final Context context, final Api<O> api,
                     final O options, final Settings settings) {
        // Passes no activity, so the ActivityApiKeys registration in the private constructor is
        // skipped on this path.
        this(context, null, api, options, settings);
    }

    private GoogleApi(final Context context, final Activity activity, final Api<O> api, final O options, final Settings settings) {
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(api, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(settings, StringDecoder.decode("", ""));
        // Only the application context is kept, so an activity passed in as the context is not
        // held by this object.
        this.appContext = context.getApplicationContext();
        String attributionTag = null;
        // The attribution-tag method is looked up by reflection only on Android R and later. Any
        // lookup or invocation failure is swallowed and leaves the tag null, which later makes
        // buildClient skip tagging.
        if (PlatformVersion.isAtLeastR()) {
            try {
                attributionTag = (String)Context.class.getMethod(StringDecoder.decode("", "")).invoke(context, new Object[0]);
            }
            catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex2) {}
        }
        this.attributionTag = attributionTag;
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        // The key includes the attribution tag, so the tag must be resolved before this line.
        this.key = ApiKey.create(this.api, this.options, this.attributionTag);
        // The wrapper is given this before construction finishes; @NotOnlyInitialized on the field
        // allows it to see a partly built object.
        this.client = new ApiBackedClient<>(this);
        this.manager = ApiManager.getInstance(this.appContext);
        this.clientId = this.manager.newClientId();
        this.exceptionMapper = settings.exceptionMapper;
        // Activity registration happens only for a real activity other than GoogleApiActivity, and
        // only when constructing on the main thread.
        if (activity != null && !(activity instanceof GoogleApiActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            ActivityApiKeys.register(activity, this.manager, this.key);
        }
        // Done last, so the manager receives an object with every field already assigned.
        this.manager.register(this);
    }

    /**
     * 获取客户端ID
     */
    public final int getClientId() {
        return this.clientId;
    }

    public <TResult, A extends Api.BaseClient> Task<TResult> doWrite(
            final ApiCall<A, TResult> callback) {
        // Writes differ from reads here only by the operation code passed on, 2 here and 0 in
        // doRead; how each code is handled is up to the manager.
        return executeTask(2, callback);
    }

    public <TResult, A extends Api.BaseClient> Task<TResult> doRead(
            final ApiCall<A, TResult> callback) {
        return executeTask(0, callback);
    }

    /**
     * 获取API key
     */
    public final ApiKey<O> getApiKey() {
        return this.key;
    }

    protected String getAttributionTag() {
        return this.attributionTag;
    }

    /**
     * 构建客户端设置
     */
    protected ClientSettings.Builder createClientSettingsBuilder() {
        final ClientSettings.Builder builder = new ClientSettings.Builder();
        GoogleSignInAccount signInAccount;
        Account account;
        // Account choice: the sign-in account's account when the options hold a non-null
        // GoogleSignInAccount, otherwise HasAccountOptions.getAccount, otherwise null. Options
        // that implement both interfaces but have a null sign-in account fall through to
        // getAccount.
        if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions && (signInAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions)this.options).getGoogleSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else if (this.options instanceof Api.ApiOptions.HasAccountOptions) {
            account = ((Api.ApiOptions.HasAccountOptions)this.options).getAccount();
        } else {
            account = null;
        }
        builder.setAccount(account);
        Set scopes;
        // Scopes come only from a sign-in account. Options with just HasAccountOptions, or with a
        // null sign-in account, give an empty set.
        if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions) {
            final GoogleSignInAccount scopeAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions)this.options).getGoogleSignInAccount();
            scopes = scopeAccount == null ? Collections.emptySet() : scopeAccount.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }
        builder.setScopes(scopes);
        // Records the runtime class of the application context, not the class of the caller.
        builder.setClassName(this.appContext.getClass().getName());
        builder.setPackageName(this.appContext.getPackageName());
        return builder;
    }

    /**
     * 创建客户端并设置属性标签
     */
    public final Api.Client buildClient(final Looper looper, final ApiConnection<O> listener) {
        final ClientSettings settings = this.createClientSettingsBuilder().build();
        // The same ApiConnection is passed as both the failure listener and the connection
        // callbacks, so it must satisfy both deprecated listener interfaces.
        final Api.Client apiClient = Preconditions.checkNotNull(this.api.getClientBuilder()).createLegacyClient(this.appContext, looper, settings, this.options, listener, listener);
        final String tag = this.getAttributionTag();
        // A client that is both a ServiceClient and a TaggableClient receives the tag through both
        // setters. When the tag is null, neither setter is called.
        if (tag != null && apiClient instanceof ServiceClient) {
            ((ServiceClient)apiClient).setConnectionToken(tag);
        }
        if (tag != null && apiClient instanceof TaggableClient) {
            ((TaggableClient)apiClient).setAttributionTag(tag);
        }
        return apiClient;
    }

    public final SignInHelper createSignInHelper(final Context context, final Handler handler) {
        // Each call builds fresh ClientSettings from the current options.
        return new SignInHelper(context, handler, this.createClientSettingsBuilder().build());
    }

    private final <TResult, A extends Api.BaseClient> Task<TResult> executeTask(final int method, final ApiCall<A, TResult> call) {
        // A new completion source is made for each call. The manager receives the source and this
        // object's exception mapper, while the caller gets only the source's Task.
        final TaskCompletionSource source = new TaskCompletionSource<>();
        this.manager.enqueue(this, method, call, source, this.exceptionMapper);
        return source.getTask();
    }

    public static class Settings {
        public static final Settings DEFAULT_SETTINGS;
        public final StatusExceptionMapper exceptionMapper;
        public final Looper looper;

        static {
            // Built from an untouched Builder, so it holds a new ApiExceptionMapper and the main
            // looper.
            DEFAULT_SETTINGS = new Builder().build();
        }

        private Settings(final StatusExceptionMapper exceptionMapper, final Account account, final Looper looper) {
            this.exceptionMapper = exceptionMapper;
            this.looper = looper;
        }

        public static class Builder {
            private StatusExceptionMapper exceptionMapper;
            private Looper looper;

            public Settings build() {
                // Defaults are written back into the builder, so later build calls on the same
                // builder reuse the same mapper instance.
                if (this.exceptionMapper == null) {
                    this.exceptionMapper = new ApiExceptionMapper();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new Settings(this.exceptionMapper, null, this.looper);
            }
        }

    }
}
