/*
 * Base for the local side of RemoteService, with a static asInterface that turns an IBinder into a
 * RemoteService.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;

import app.installation.RemoteStub;
import util.StringDecoder;

public abstract class RemoteServiceStub extends RemoteStub implements RemoteService {

    public static RemoteService asInterface(IBinder iBinder) {

        // A null binder gives null rather than a proxy.
        if(iBinder == null)
            return null;

        final IInterface iInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        // A binder in this process returns its local object directly; any other binder is wrapped
        // in a ServiceProxy.
        if(iInterface instanceof RemoteService) {
            return (RemoteService) iInterface;
        }

        return new ServiceProxy(iBinder);
    }

    protected RemoteServiceStub() {
        super(null);
    }
}
