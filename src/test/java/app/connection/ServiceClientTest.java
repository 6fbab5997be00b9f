/*
 * Drives ServiceClient against a fake Play services host and records each connection callback as a
 * string in events, so the tests can check the order and number of callbacks. The client uses
 * service id 7, binds through the host's broker and builds its interface from the binder it gets
 * back. The first test follows one connect from connecting to connected to disconnected. The
 * second test covers three failures: an action nothing serves, a bind with no service behind it,
 * and checkAndConnect. tearDown clears the host.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;


import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import playservices.PlayServicesHost;
import playservices.PlayServicesSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /** A client of a service the test names, bound through the host's broker. */
    private final class EchoClient extends ServiceClient<IInterface> {
        private final String action;

        EchoClient(String action) {
            // Each callback writes its event and its argument to the outer list, for example
            // failed plus the error code.
            super(app, Looper.getMainLooper(), 7, new ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle connectionHint) {
                    events.add("connected");
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    events.add("suspended " + cause);
                }
            }, result -> events.add("failed " + result.getErrorCode()), null);
            this.action = action;
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return () -> binder;
        }

        @Override
        protected String getServiceDescriptor() {
            return "test.IEcho";
        }

        @Override
        protected String getServiceAction() {
            return action;
        }

        @Override
        protected String getDefaultServicePackage() {
            // After connecting, getEndpointPackageName is expected to give this package.
            return "test.host";
        }
    }

    @After
    public void tearDown() {
        PlayServicesHost.clear();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsThroughTheBrokerAndDisconnects() throws Exception {
        PlayServicesSetup.bindHost(app);
        EchoClient client = new EchoClient("test.ECHO");
        IBinder service = new PlayServicesHost.IdService(client.getServiceDescriptor());
        // The host serves the binder under the client's own id and descriptor, so the broker can
        // hand it back on bind.
        PlayServicesHost.serve(client.getServiceId(), service);

        // connect only starts the bind, so isConnecting holds until the looper runs.
        client.connect(client.new ResultForwarder());
        assertTrue(client.isConnecting());
        idle();

        assertEquals(List.of("connected"), events);
        assertTrue(client.isConnected());
        // The client's service wraps the same binder the host served.
        assertSame(service, client.getService().asBinder());
        assertEquals("test.host", client.getEndpointPackageName());

        client.disconnect();
        assertFalse(client.isConnected());
    }

    @Test
    public void reportsEachWayTheConnectionFails() {
        PlayServicesSetup.bindHost(app);
        EchoClient unserved = new EchoClient("test.UNSERVED");
        unserved.connect(unserved.new ResultForwarder());
        idle();
        assertEquals(List.of("failed " + ConnectionResult.API_UNAVAILABLE), events);
        assertFalse(unserved.isConnected());

        events.clear();
        // Setting no component and no binder for bindService leaves the next client with no
        // service, so it also fails with API_UNAVAILABLE.
        shadowOf(app).setComponentNameAndServiceForBindService(null, null);
        EchoClient unbound = new EchoClient("test.NOHOST");
        unbound.connect(unbound.new ResultForwarder());
        idle();
        assertEquals(List.of("failed " + ConnectionResult.API_UNAVAILABLE), events);

        events.clear();
        // This test never installs the packages, and checkAndConnect on a new client fails with
        // SERVICE_INVALID, a different code from the failed binds above.
        new EchoClient("test.NOPLAY").checkAndConnect();
        idle();
        assertEquals(List.of("failed " + ConnectionResult.SERVICE_INVALID), events);
    }
}
