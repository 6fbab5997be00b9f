/*
 * Operations of a remote ad manager. AdManagerStub maps each incoming code to one method here, for
 * example 1 to start, 15 to destroy and 16 to setAdCallback.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.o70;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdManagerInterface extends IInterface {
    List getAdapterList();

    String getAdapterVersion();

    float getVolume();

    void destroy();

    void initialize(IObjectWrapper callback, String key);

    boolean isInitialized();

    void setAdCallback(AdResultCallback resultCallback);

    void setAdSize(IntPairParcel intPairParcel);

    void setAdapterCreator(db0 adapterCreator);

    /**
     * The name comes before the callback, the reverse of initialize, and the stub reads the Parcel
     * in that order.
     */
    void setAppEventListener(String name, IObjectWrapper callback);

    void setAppId(String appId);

    void setAutoPlay(boolean autoPlay);

    void setNativeListener(o70 nativeListener);

    void setTestDevice(String deviceId);

    void setVolume(float volume);

    void start();
}
