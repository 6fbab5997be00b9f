package app.ads;

import android.os.IInterface;

public interface AdEventListener4 extends IInterface
{
    void onAdLoaded();

    void onAdFailed(final int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();

    void onAdRequest(final AdRequestParcel request);

    void onAdImpression();
}
