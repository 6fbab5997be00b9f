/*
 * Five full-screen ad events, implemented by FullScreenContentStub subclasses and by
 * FullScreenContentProxy.
 */
package app.ads;

import android.os.IInterface;

public interface FullScreenContentListener extends IInterface {
    void onAdDismissed();
    void onAdFailedToShow(AdResponseParcel response);
    void onAdImpression();
    void onAdShowed();
    void onAdClicked();
}
