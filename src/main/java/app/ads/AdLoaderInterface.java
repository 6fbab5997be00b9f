/*
 * Remote ad loader operations: ad unit and response ids, a readiness check, and two loadAd
 * overloads, one of them taking a count.
 */
package app.ads;

import android.os.IInterface;

public interface AdLoaderInterface extends IInterface {
    String getAdUnitId();

    String getResponseId();

    boolean isReady();

    void loadAd(AdRequestParcel adRequestParcel, int count);

    void loadAd(AdRequestParcel adRequestParcel);
}
