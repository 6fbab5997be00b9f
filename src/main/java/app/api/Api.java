/*
 * Describes one service API as a name, a ClientBuilder that creates its client and a ClientKey
 * bound to the same client type, with O fixing which options object the builder receives. The
 * options types are marker interfaces. An options object that also implements
 * HasGoogleSignInAccountOptions or HasAccountOptions lets callers pull an account from it, and
 * NO_OPTIONS serves APIs that take no options. Callers fetch the builder through getClientBuilder
 * and call createLegacyClient, which forwards to createClient. The resulting Client is then
 * queried for connection state and scopes and is finally disconnected.
 */
package app.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.connection.AccountAccessor;
import app.connection.ClientSettings;
import app.connection.Preconditions;
import app.connection.ServiceClient;
import app.signature2.VersionInfo;
import util.StringDecoder;

public final class Api<O extends Api.ApiOptions> {
    /**
     * 客户端构造器
     */
    private final ClientBuilder<?, O> clientBuilder;
    /**
     * 客户端键
     */
    private final ClientKey<?> clientKey;
    /**
     * 名字
     */
    private final String name;

    /**
     * The shared type parameter C makes the compiler reject a builder and key made for different
     * client types. The builder and key are checked for null before any field is set, while name
     * is stored unchecked and may be null.
     */
    public <C extends Client> Api(final String name, final ClientBuilder<C, O> clientBuilder,
                                  final ClientKey<C> clientKey) {
        Preconditions.checkNotNull(clientBuilder, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(clientKey, StringDecoder.decode("", ""));
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public final String getName() {
        return name;
    }

    public interface ApiOptions {
        /**
         * Single shared instance: the private NoOptions constructor stops any other instance being
         * made.
         */
        NoOptions NO_OPTIONS = new NoOptions();

        final class NoOptions implements ApiOptions {

            private NoOptions() {
            }

        }

        interface HasGoogleSignInAccountOptions extends ApiOptions {
            public GoogleSignInAccount getGoogleSignInAccount();
        }

        interface HasAccountOptions extends ApiOptions {
            public Account getAccount();
        }
    }

    /**
     * A subclass must override createClient or createLegacyClient. The base createClient throws,
     * so a builder that overrides neither fails on its first use.
     */
    public static abstract class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        @Deprecated
        public T createLegacyClient(final Context context, final Looper looper, final ClientSettings settings,
                                    final O options, final ClientRegistry.OnConnectionFailedListener failedListener,
                                    final ClientRegistry.ConnectionCallbacks callbacks) {
            // The deprecated listener types extend the ServiceClient listener interfaces, so they
            // are passed on unchanged to the newer signature.
            return createClient(context, looper, settings, options, failedListener, callbacks);
        }

        public T createClient(final Context context, final Looper looper, final ClientSettings settings,
                              final O options, final ServiceClient.ConnectionFailedListener failureListener,
                              final ServiceClient.ConnectionCallbacks stateCallbacks) {
            throw new UnsupportedOperationException(StringDecoder.decode("", ""));
        }
    }

    public static abstract class ClientBuilderBase<T extends BaseClient, O> {
    }

    public interface BaseClient {
    }

    public interface Client extends BaseClient {
        /**
         * 是否连接中
         */
        public boolean isConnecting();

        /**
         * 设置失败监听
         */
        public void setFailureListener(final ServiceClient.StateListener stateListener);

        /**
         * 获取范围
         */
        public Set<Scope> getScopes();

        /**
         * 请求范围
         */
        public void requestScopes(final AccountAccessor accessor, final Set<Scope> set);

        /**
         * 断开连接
         */
        public void disconnect(final String reason);

        /**
         * 是否连接
         */
        public boolean isConnected();

        /**
         * 获取最少APK版本
         */
        public int getMinApkVersion();

        /**
         * 必要帐号
         */
        public boolean requiresAccount();

        /**
         * 获取必要特征
         */
        public VersionInfo[] getRequiredFeatures();

        /**
         * 获取终端包名
         */
        public String getEndpointPackageName();

        /**
         * 注册失败回调
         */
        public void registerConnectionCallbacks(final ServiceClient.ResultCallback resultCallback);

        /**
         * 获取服务名称
         */
        public String getServiceName();

        /**
         * 断开连接
         */
        public void disconnect();

        /**
         * 准备就绪
         */
        public boolean isReady();

    }

    /**
     * 客户端建Base
     */
    public static class ClientKeyBase<C extends BaseClient> {
    }

    /**
     * 客户端建
     */
    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }
}
