// Stands in for the Google Play services process: a bound service whose broker hands a client the service it asks for
// (by the service id in its get-service request), with the installation-id service and the sign-in service behind it.
// Descriptors are the ones the clients use, handed in at run time; the host decodes nothing. Under Robolectric it is bound
// with ShadowApplication.setComponentNameAndServiceForBindService(component, onBind(intent)).
package playservices;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.UUID;
import java.util.function.Consumer;

public class PlayServicesHost extends Service {
    private static final SparseArray<IBinder> services = new SparseArray<>();

    /** Makes the broker hand out {@code service} to clients that ask for {@code serviceId}. */
    public static void serve(int serviceId, IBinder service) {
        synchronized (services) {
            services.put(serviceId, service);
        }
    }

    public static void clear() {
        synchronized (services) {
            services.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Broker();
    }

    /** The service broker: get-service (46) answers on the client's callbacks with the service binder, or API unavailable. */
    static final class Broker extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 46) {
                return super.onTransact(code, data, reply, flags);
            }
            readInterfaceToken(data);
            IBinder callbacks = data.readStrongBinder();
            int serviceId = data.readInt() == 0 ? -1 : readServiceId(data);
            IBinder service;
            synchronized (services) {
                service = services.get(serviceId);
            }
            reply.writeNoException();
            Parcel call = Parcel.obtain();
            Parcel answer = Parcel.obtain();
            try {
                call.writeInterfaceToken(callbacks.getInterfaceDescriptor());
                call.writeInt(service != null ? ConnectionResult.SUCCESS : ConnectionResult.API_UNAVAILABLE);
                call.writeStrongBinder(service);
                call.writeInt(0);
                callbacks.transact(1, call, answer, 0);
            } finally {
                answer.recycle();
                call.recycle();
            }
            return true;
        }

        private static int readServiceId(Parcel data) {
            int end = SafeParcelReader.validateObjectHeader(data);
            int serviceId = -1;
            while (data.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(data);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    serviceId = SafeParcelReader.readInt(data, header);
                } else {
                    SafeParcelReader.skipUnknownField(data, header);
                }
            }
            return serviceId;
        }
    }

    /** Base of the host's services: binders with the descriptor their clients expect, answering on a callbacks binder. */
    abstract static class HostedService extends Binder {
        private final String descriptor;

        HostedService(String descriptor) {
            this.descriptor = descriptor;
            attachInterface(null, descriptor);
        }

        @Override
        protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != requestCode()) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            skipParcelable(data);
            IBinder callbacks = data.readStrongBinder();
            reply.writeNoException();
            Parcel call = Parcel.obtain();
            Parcel answer = Parcel.obtain();
            try {
                call.writeInterfaceToken(callbacks.getInterfaceDescriptor());
                writeAnswer(call);
                callbacks.transact(answerCode(), call, answer, 0);
            } finally {
                answer.recycle();
                call.recycle();
            }
            return true;
        }

        abstract int requestCode();

        abstract int answerCode();

        abstract void writeAnswer(Parcel call);
    }

    /** The installation-id service: a request (1) is answered (1) with a success status and this host's id for the app. */
    public static final class IdService extends HostedService {
        private final String id = UUID.randomUUID().toString();

        public IdService(String descriptor) {
            super(descriptor);
        }

        public String getId() {
            return id;
        }

        @Override
        int requestCode() {
            return 1;
        }

        @Override
        int answerCode() {
            return 1;
        }

        @Override
        void writeAnswer(Parcel call) {
            writeParcelable(call, Status.RESULT_SUCCESS);
            writeParcelable(call, new Fields(result -> {
                SafeParcelWriter.writeString(result, 1, id, false);
                SafeParcelWriter.writeInt(result, 2, 1);
            }));
        }
    }

    /** The sign-in service: a sign-in request (12) is answered (8) with a successful sign-in response. */
    public static final class SignInService extends HostedService {
        public SignInService(String descriptor) {
            super(descriptor);
        }

        @Override
        int requestCode() {
            return 12;
        }

        @Override
        int answerCode() {
            return 8;
        }

        @Override
        void writeAnswer(Parcel call) {
            writeParcelable(call, new Fields(response -> {
                SafeParcelWriter.writeInt(response, 1, 1);
                SafeParcelWriter.writeParcelable(response, 2, ConnectionResult.RESULT_SUCCESS, 0, false);
                SafeParcelWriter.writeParcelable(response, 3, new Fields(account -> {
                    SafeParcelWriter.writeInt(account, 1, 2);
                    SafeParcelWriter.writeParcelable(account, 3, ConnectionResult.RESULT_SUCCESS, 0, false);
                }), 0, false);
            }));
        }
    }

    /** A SafeParcelable object given by the fields it writes. */
    static final class Fields implements Parcelable {
        private final Consumer<Parcel> fields;

        Fields(Consumer<Parcel> fields) {
            this.fields = fields;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            fields.accept(parcel);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
    }

    static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    // Skips a nullable parcelable argument that holds a SafeParcelable object.
    static void skipParcelable(Parcel data) {
        if (data.readInt() != 0) {
            data.setDataPosition(SafeParcelReader.validateObjectHeader(data));
        }
    }

    // The token that Parcel.writeInterfaceToken wrote, as Robolectric's Parcel lays it out (a policy int, then the name).
    static String readInterfaceToken(Parcel data) {
        data.readInt();
        return data.readString();
    }
}
