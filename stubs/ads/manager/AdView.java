// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served): a banner ad as a plain view.
// loadAd brings a placeholder from AdService; once the loaded banner is on a window it pays its value (if it earns)
// to the paid-event listener; a click on it is an ad click.
package ads.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ads.bridge.AdListener;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdPayloadListener;
import ads.bridge.AdResponse;
import ads.bridge.AdSize;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private AdPayloadListener paidEventListener;
    private boolean loaded;
    private boolean impressed;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(AdPayloadListener listener) {
        this.paidEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdService.fill(this, new AdLoadCallback<AdView>() {
            @Override
            public void onLoaded(AdView ad) {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRequest(AdResponse error) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !impressed) {
            impressed = true;
            AdService.post(new Runnable() {
                @Override
                public void run() {
                    if (paidEventListener != null && AdService.earns()) {
                        paidEventListener.onPayload(AdService.paidValue());
                    }
                }
            });
        }
    }
}
