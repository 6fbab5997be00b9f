/*
 * A binder callback carrying an event name and a data string.
 */
package app.ads;

import android.os.IInterface;

public interface AppEventCallback extends IInterface {
    void onAppEvent(String name, String data);
}
