package app.connection;

import android.os.IInterface;

public interface ServiceBroker extends IInterface {
    void getService(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest);
}
