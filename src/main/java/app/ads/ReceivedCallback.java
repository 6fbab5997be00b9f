/*
 * A single notification with no arguments, sent by ReceivedCallbackProxy as code 1.
 */
package app.ads;

import android.os.IInterface;

public interface ReceivedCallback extends IInterface {
    void onReceived();
}
