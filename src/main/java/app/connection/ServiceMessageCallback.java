/*
 * Handles ServiceConnectionManager's two handler messages, each carrying a ServiceIdentity in obj.
 * Message 0 is the delayed unbind: under the map lock it unbinds and removes the identity's state
 * only if that state still has no connections. Message 1 acts only while the state is 3: it logs
 * an error and reports a disconnect using the best component name it can find. Any other code
 * returns false, leaving the message to the Handler.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import util.StringDecoder;

final class ServiceMessageCallback implements Handler.Callback {

    final ServiceConnectionManager owner;

    @Override
    public final boolean handleMessage(Message message) {
        ServiceConnectionState state;
        int what = message.what;
        if (what == 0) {
            synchronized (ServiceConnectionManager.getServiceConnections(this.owner)) {
                ServiceIdentity identity = (ServiceIdentity) message.obj;
                state = (ServiceConnectionState) ServiceConnectionManager.getServiceConnections(this.owner).get(identity);
                // The empty check runs again because connections may have been added between
                // posting and delivery. A state that gained a connection is left in place.
                if (state != null && state.hasNoConnections()) {
                    if (state.isBound()) {
                        state.unbind(StringDecoder.decode("", ""));
                    }
                    // The state is removed even when it is not bound, so the next bind for this
                    // identity starts with a new state.
                    ServiceConnectionManager.getServiceConnections(this.owner).remove(identity);
                }
            }
            return true;
        } else if (what != 1) {
            return false;
        } else {
            synchronized (ServiceConnectionManager.getServiceConnections(this.owner)) {
                ServiceIdentity identity = (ServiceIdentity) message.obj;
                state = (ServiceConnectionState) ServiceConnectionManager.getServiceConnections(this.owner).get(identity);
                // For any state other than 3, or a missing one, nothing happens, but the message
                // still counts as handled.
                if (state != null && state.getState() == 3) {
                    String valueOf = String.valueOf(identity);
                    String prefix = StringDecoder.decode("", "");
                    // The new Exception adds a stack trace of the handler thread to the log entry.
                    Log.e(StringDecoder.decode("", ""), prefix + valueOf, new Exception());
                    // Fallback order for the component name: the state's own, then the identity's,
                    // then one built from the identity's package. checkNotNull fails if the
                    // package is null too.
                    ComponentName componentName = state.getComponentName();
                    if (componentName == null) {
                        componentName = identity.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = identity.getPackage();
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, StringDecoder.decode("", ""));
                    }
                    state.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }

    ServiceMessageCallback(ServiceConnectionManager manager, ConnectionHandlerArgs args) {
        this.owner = manager;
    }
}
