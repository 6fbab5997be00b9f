package app.ads;

import android.os.IInterface;

public interface AdLifecycleListener extends IInterface {
    void onDestroy();
    void onRequest(AdResponseParcel response);
    void onResume();
    void onStart();
    void onStop();
}
