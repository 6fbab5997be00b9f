package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.yz;

import wrap.CallbackInterface;

public abstract interface AdManagerService2 extends IInterface {

    void destroy();

    void pause();

    boolean isLoading();

    void resume();

    void loadAd(AdRequestParcel request, AbstractResult result);

    void setVideoListener(yz listener);

    void stop();

    boolean isReady();

    void setAdOptions(AdOptions options);

    void setCallback(CallbackInterface callback);

    void setExtraInfo(ExtraInfo info);

    void setControlInterface(AdControlInterface control);

    void setSizeParcel(SizeParcel size);

    void setInfoProvider(jt provider);

    void initialize(df0 listener, String value);

    void setAutoPlay(boolean autoPlay);

    void setEventListener(AdEventListener4 listener);

    void setStringCallback(StringPairCallback callback);

    void setMetadataListener(AdMetadataListener listener);

    Bundle getExtras();

    AdSizeParcel getAdSize();

    void setLoadCallback(af0 callback);

    AdEventListener4 getEventListener();

    StringPairCallback getStringCallback();

    AdInfoInterface getAdInfo();

    void setAppId(String appId);

    void setAdHandler(kh0 handler);

    NativeAdListener getNativeListener();

    CallbackInterface getCallback();

    void setFlags(ParcelableFlags flags);

    String getAdUnitId();

    String getAdNetworkName();

    String getAdSystemVersion();

    void setRenderListener(RenderListener listener);

    void setAdUnitListener(AdUnitListener listener);

    void setAdSize(AdSizeParcel size);

    void showAd();

    boolean canLoad(AdRequestParcel request);

    void setPlacement(String placement);

    void setImmersiveMode(boolean enabled);

}
