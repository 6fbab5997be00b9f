/*
 * Robolectric tests of the service connection manager singleton. Binding records the connection
 * until unbind removes it, a bind with an executor delivers the callback through that executor,
 * and a package marked stopped is not bound at all.
 */
package ads.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every connection made by connection(), in the order the callbacks arrive.
     */
    private final List<String> events = new ArrayList<>();

    private ServiceConnection connection() {
        return new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder service) { events.add("connected"); }
            @Override public void onServiceDisconnected(ComponentName name) { events.add("disconnected"); }
        };
    }

    /**
     * Registers a binder for the package's service with the shadow application so that binding
     * succeeds, and returns an explicit intent for that service.
     */
    private Intent service(String pkg) {
        ComponentName name = new ComponentName(pkg, pkg + ".Service");
        shadowOf(app).setComponentNameAndServiceForBindService(name, new Binder());
        return new Intent().setComponent(name);
    }

    @Test
    public void bindsTracksAndUnbinds() {
        ServiceConnectionManager manager = ServiceConnectionManager.getInstance();
        ServiceConnection conn = connection();
        assertTrue(manager.bindService(app, service(app.getPackageName()), conn, Context.BIND_AUTO_CREATE));
        // Connection callbacks are posted to the main looper, and idling it delivers
        // onServiceConnected.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("connected"), events);
        assertTrue(manager.connections.containsKey(conn));

        // Unbinding must drop the manager's entry and reach the shadow's list of unbound
        // connections.
        manager.unbindService(app, conn);
        assertFalse(manager.connections.containsKey(conn));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(conn));
    }

    @Test
    public void bindWithExecutorDeliversOnThatExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues work, so the test decides when the callback runs.
        Executor executor = queued::add;
        ServiceConnection conn = connection();
        assertTrue(ServiceConnectionManager.getInstance().bindWithExecutor(app, "caller",
                service(app.getPackageName()), conn, Context.BIND_AUTO_CREATE, executor));
        ShadowLooper.idleMainLooper();
        // Exactly one runnable is queued, and running it by hand delivers the connected event.
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(List.of("connected"), events);
        // Unbinds so the singleton does not keep this connection into later tests.
        ServiceConnectionManager.getInstance().unbindService(app, conn);
    }

    @Test
    public void skipsStoppedPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = "test.stopped";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "test.stopped";
        // FLAG_STOPPED marks the installed package as stopped. The manager must refuse the bind,
        // record nothing and leave the shadow with no bound connections.
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(info);
        ServiceConnection conn = connection();
        assertFalse(ServiceConnectionManager.getInstance().bindService(app, service("test.stopped"), conn, Context.BIND_AUTO_CREATE));
        assertFalse(ServiceConnectionManager.getInstance().connections.containsKey(conn));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
