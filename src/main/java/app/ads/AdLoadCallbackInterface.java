/*
 * Two load callbacks: one for a finished load, one carrying a response parcel.
 */
package app.ads;

import android.os.IInterface;

public interface AdLoadCallbackInterface extends IInterface {
    void notifyLoaded();
    void notifyRequest(AdResponseParcel response);
}
