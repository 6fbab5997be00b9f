/*
 * Robolectric test of the measurement host's manifest wiring and binder. A broadcast to the
 * receiver must start a service. The service's binder must then accept raw transactions: code 2
 * stores a property bundle and code 7 lists properties. Both calls go to the same binder, so the
 * second can read what the first stored.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import app.installation.ParcelHelper;
import com.google.android.gms.measurement.MeasurementHostReceiver;
import com.google.android.gms.measurement.MeasurementHostService;
import com.google.android.gms.measurement.internal.k9_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementRegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestReceiverStartsTheServiceAndTheServiceBindsTheStub() throws Exception {
        // The hidden action is "" as the code leaves it; the receiver answers it by starting the (hidden) service.
        app.sendBroadcast(new Intent("").setClass(app, MeasurementHostReceiver.class));
        // The broadcast is delivered on the main looper, which must be idled before the started
        // service can be read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("", started.getAction());
        assertEquals("", started.getComponent().getClassName());

        Intent bind = new Intent(app, MeasurementHostService.class);
        // A non-null resolution shows the service is declared so that it can be bound.
        assertNotNull(app.getPackageManager().resolveService(bind, 0));
        IBinder binder = Robolectric.buildService(MeasurementHostService.class, bind).create().get().onBind(bind);
        Bundle fields = new Bundle();
        fields.putString("name", "v");
        Parcel data = Parcel.obtain();
        // The stub enforces its interface token, so each request parcel must start with it.
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        // The property is written as a parcelable, followed by an int argument of 0.
        ParcelHelper.writeParcelable(data, new k9_2(fields));
        data.writeInt(0);
        binder.transact(2, data, Parcel.obtain(), 0);
        data = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        // Two int arguments, 0 then 1, are written for the listing call.
        data.writeInt(0);
        data.writeInt(1);
        Parcel reply = Parcel.obtain();
        binder.transact(7, data, reply, 0);
        // readException throws if the stub wrote an error, so it must run before the typed list is
        // read.
        reply.readException();
        List<k9_2> properties = reply.createTypedArrayList(k9_2.CREATOR);
        // The value stored under "name" by the first transaction comes back in the first listed
        // property.
        assertEquals("v", properties.get(0).fields.getString("name"));
    }
}
