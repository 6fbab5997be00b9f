/*
 * Connection client for the ID service. It supplies the action and descriptor used for binding,
 * and it turns the bound IBinder into an IdServiceProxy for IdRequestDispatcher to call.
 */
package app.installation;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.ServiceClient.ConnectionCallbacks;
import app.connection.ServiceClient.ConnectionFailedListener;
import app.connection.ClientSettings;
import app.connection.ConnectionClient;
import app.id.IdFeatures;
import app.signature2.VersionInfo;

import util.StringDecoder;

public final class IdServiceClient extends ConnectionClient {
    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // No binder means no service interface.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the object itself when the service lives in this process, so
        // only a remote binder needs wrapping in a proxy.
        IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
        return localInterface instanceof IdServiceProxy ? localInterface : new IdServiceProxy(binder);
    }

    protected IdServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks callbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 300, clientSettings, callbacks, connectionFailedListener);
    }

    @Override
    protected final String getServiceDescriptor() {
        return StringDecoder.decode("", "");
    }

    @Override
    protected final String getServiceAction() {
        return StringDecoder.decode("", "");
    }

    @Override
    protected final boolean usesSupportedApi() {
        return true;
    }

    @Override
    public final boolean isSignInRequired() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // This is the same version PlayIdApi checks before calling; keep the two numbers in step.
        return 212800000;
    }

    @Override
    public final VersionInfo[] getApiFeatures() {
        return IdFeatures.ALL_FEATURES;
    }
}
