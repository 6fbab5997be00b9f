/*
 * Runs a SignInClient under Robolectric against a sign-in service registered with
 * PlayServicesHost, and checks that connecting reports onConnected and that signIn delivers a
 * successful response. The host is bound to the test application and the service is served under
 * the client's own id and descriptor. The main looper is drained between connectDefault and
 * signIn, and both callbacks append to one events list so their order can be asserted. tearDown
 * calls PlayServicesHost.clear after each test.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.api.ClientRegistry;
import app.connection.ClientSettings;
import internal.SignInHelper;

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
public class SignInClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // JUnit runs this after each test, even one that fails.
        PlayServicesHost.clear();
    }

    @Test
    public void signsInThroughTheSignInServiceAndGetsItsResponse() {
        PlayServicesSetup.bindHost(app);
        ClientSettings settings = new ClientSettings.Builder().setAccount(new Account("user@example.com", "test.type")).build();
        new SignInHelper(app, new Handler(Looper.getMainLooper()), settings);
        List<String> events = new ArrayList<>();
        SignInClient client = new SignInClient(app, Looper.getMainLooper(), false, settings, new Bundle(),
                result -> events.add("failed " + result.getErrorCode()),
                new ClientRegistry.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                });
        // The service is registered under the client's id and descriptor before connectDefault, so
        // the connection has something to reach.
        PlayServicesHost.serve(client.getServiceId(), new PlayServicesHost.SignInService(client.getServiceDescriptor()));

        client.connectDefault();
        // Drains the main looper so that queued work from connecting runs before signIn is called;
        // the expected list puts "connected" first.
        shadowOf(Looper.getMainLooper()).idle();
        client.signIn(new DefaultSignInCallbacks() {
            @Override
            public void onSignInComplete(SignInResponse response) {
                events.add("signed in " + response.getConnectionResult().getErrorCode()
                        + " " + response.getAccount().getConnectionResult().isSuccess());
            }
        });

        // "signed in 0 true" is the error code of the response's ConnectionResult followed by
        // isSuccess of the account's result; the absence of a "failed" entry shows the failure
        // listener never ran.
        assertEquals(List.of("connected", "signed in 0 true"), events);
        assertFalse(client.isConnectionRequired());
    }
}
