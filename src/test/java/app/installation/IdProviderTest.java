/*
 * Tests IdProvider's two sources of an id: a fake Play services id service served in-process, and
 * a locally made UUID when no service is there. A further test covers RemoteProxy's raw
 * transaction path. PlayServicesHost keeps served services globally, so tearDown clears it after
 * each test to keep the fake service away from the fallback test. Answers arrive on another
 * thread, so await blocks until the task completes before reading its result.
 */
package app.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.connection.ClientSettings;
import app.connection.ServiceClient;
import app.id.IdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import com.lorvarel.fast.FreshProcess;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import playservices.PlayServicesHost;
import playservices.PlayServicesSetup;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        PlayServicesHost.clear();
    }

    /**
     * getResult is read only after completion, so an unfinished task never reaches it.
     */
    private static IdInfo await(Task<IdInfo> task) throws InterruptedException {
        // the answer comes from the bound service's thread
        FreshProcess.waitFor(task::isComplete);
        return task.getResult();
    }

    @Test
    public void takesTheIdFromThePlayServicesIdService() throws Exception {
        // The packages and the host must be in place before a service can be served for the
        // provider to reach.
        PlayServicesSetup.installPackages(app);
        PlayServicesSetup.bindHost(app);
        // The client exists only to supply the descriptor and service id the fake service must
        // answer under; its callbacks do nothing.
        IdServiceClient client = new IdServiceClient(app, Looper.getMainLooper(), new ClientSettings.Builder().build(),
                new ServiceClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                }, result -> { });
        PlayServicesHost.IdService service = new PlayServicesHost.IdService(client.getServiceDescriptor());
        PlayServicesHost.serve(client.getServiceId(), service);

        IdInfo info = await(new IdProvider(app).getIdInfo());

        // Getting the fake service's id shows the provider took the remote path, not local
        // generation.
        assertEquals(service.getId(), info.getId());
    }

    @Test
    public void fallsBackToALocalIdWithoutPlayServices() throws Exception {
        // No host is set up here, so the provider falls back to the local id.
        IdInfo info = await(new IdProvider(app).getIdInfo());

        // Scope 1 comes with the local id. The id must be canonical UUID text, because parsing and
        // reformatting it gives back the same string.
        assertEquals(1, info.getScope());
        assertEquals(info.getId(), UUID.fromString(info.getId()).toString());
        // The local id is given an expiry time in the future.
        assertTrue(((IdManager) IdManager.getInstance(app)).getExpiryTime() > System.currentTimeMillis());
    }

    @Test
    public void remoteProxySendsTheGivenCodeUnderItsDescriptor() {
        List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the parcel starts with this descriptor, so a
                // recorded code proves newRequestParcel wrote it.
                data.enforceInterface("test.IRemote");
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
        RemoteProxy proxy = new RemoteProxy(remote, "test.IRemote") { };

        // The remote writes no exception, so the reply reads cleanly and only code 3 is recorded.
        proxy.transactRequest(3, proxy.newRequestParcel());

        assertEquals(List.of(3), codes);
    }
}
