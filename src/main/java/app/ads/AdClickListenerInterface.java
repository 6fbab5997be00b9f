/*
 * Binder-capable interface with one onAdClicked call.
 */
package app.ads;

import android.os.IInterface;

public interface AdClickListenerInterface extends IInterface {
    void onAdClicked();
}
