package app.ads;

import android.os.IInterface;

public interface AdCallbackInterface extends IInterface {
    String getAdUnitId();

    String getResponseId();

    boolean isReady();

    void loadAd(AdRequestParcel adRequestParcel, int count);

    void onAdEvent(AdRequestParcel adRequestParcel);
}
