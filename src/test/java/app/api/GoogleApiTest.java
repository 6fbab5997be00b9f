/*
 * Checks that GoogleApi holds calls back until its client connects to a fake Play services host.
 * Held calls then run in order, or fail with the connection's error. PlayServicesSetup installs
 * the needed packages and binds the host, and PlayServicesHost.serve registers a binder under a
 * service id. EchoClient uses id 7, so the client and the served binder meet. Each echo call
 * builds its answer from the connected binder's interface descriptor, which shows it ran against
 * the live service. tearDown clears the host so no service outlives a test.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.internal.ApiCall;

import app.connection.ClientSettings;
import app.connection.ConnectionClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import playservices.PlayServicesHost;
import playservices.PlayServicesSetup;
import tasks.Task;
import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleApiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A client of a service the test names; its calls answer with the connected service's descriptor. */
    static final class EchoClient extends ConnectionClient<IInterface> {
        private final String action;

        EchoClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
                   ConnectionFailedListener failedListener, String action) {
            // Service id 7 has to match the id the host serves under in the first test.
            super(context, looper, 7, settings, callbacks, failedListener);
            this.action = action;
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            // The interface is a lambda whose asBinder returns the raw binder, which is all echo
            // needs to read the descriptor.
            return () -> binder;
        }

        @Override
        protected String getServiceDescriptor() {
            return "test.IEcho";
        }

        @Override
        protected String getServiceAction() {
            // The action picks which service the host binds. The second test passes one that
            // nothing serves.
            return action;
        }
    }

    static final class EchoApi extends GoogleApi<Api.ApiOptions.NoOptions> {
        EchoApi(Context context, String action) {
            // Api wraps a builder, so GoogleApi creates the EchoClient itself, on its own looper,
            // with the callbacks it supplies.
            super(context, new Api<>("echo", new Api.ClientBuilder<EchoClient, Api.ApiOptions.NoOptions>() {
                @Override
                public EchoClient createClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                               EchoClient.ConnectionFailedListener failureListener, EchoClient.ConnectionCallbacks stateCallbacks) {
                    return new EchoClient(context, looper, settings, stateCallbacks, failureListener, action);
                }
            }, new Api.ClientKey<>()), Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
        }

        @SuppressWarnings("unchecked")
        Task<String> echo(String text) {
            // doRead takes the call, and its run step sets the task's result from the client's
            // service. So the task can only complete once the client is connected.
            return doRead(ApiCall.builder().run((client, source) -> ((TaskCompletionSource<String>) source)
                    .setResult(text + " via " + ((EchoClient) client).getService().asBinder().getInterfaceDescriptor())).build());
        }
    }

    @After
    public void tearDown() {
        PlayServicesHost.clear();
    }

    @Test
    public void queuesCallsUntilTheClientConnectsThenRunsThem() throws Exception {
        PlayServicesSetup.installPackages(app);
        PlayServicesSetup.bindHost(app);
        PlayServicesHost.serve(7, new PlayServicesHost.IdService("test.IEcho"));
        EchoApi api = new EchoApi(app, "test.ECHO");

        Task<String> first = api.echo("a");
        Task<String> second = api.echo("b");
        // The looper hasn't run yet, so the client isn't connected and the held call is still
        // open.
        assertFalse(first.isComplete());
        // Idling runs the bind and the connection, then both held calls in the order they were
        // made.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("a via test.IEcho", first.getResult());
        assertEquals("b via test.IEcho", second.getResult());
    }

    @Test
    public void failsQueuedCallsWithTheConnectionFailure() throws Exception {
        PlayServicesSetup.installPackages(app);
        PlayServicesSetup.bindHost(app);
        Task<String> call = new EchoApi(app, "test.UNSERVED").echo("a");
        shadowOf(Looper.getMainLooper()).idle();

        // The failure is an ApiException. Its status code is API_NOT_CONNECTED, and its
        // ConnectionResult carries API_UNAVAILABLE for the unserved action.
        ApiException failure = (ApiException) call.getException();
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, failure.getStatusCode());
        assertEquals(ConnectionResult.API_UNAVAILABLE, failure.getStatus().getConnectionResult().getErrorCode());
    }
}
