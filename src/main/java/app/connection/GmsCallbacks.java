/*
 * Callback interface that a remote service calls to report a status code with an optional binder
 * and either a Bundle or a GetServiceResponse.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface GmsCallbacks extends IInterface {
    void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle);

    void onPostInitCompleteWithInfo(int statusCode, IBinder binder, GetServiceResponse getServiceResponse);

    void onServiceResult(int statusCode, Bundle bundle);
}
