package app.ads;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void notifyLoaded();
    void notifyRequest(AdResponseParcel response);
}
