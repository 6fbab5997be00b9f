// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served): a banner ad, the public face of the
// tree's ad client. It is an AdContainer whose AdViewController loads the ad from the ad service and puts the ad's
// frame in it; the setters are the controller's.
package ads.manager;

import android.content.Context;
import android.view.View;

import ads.bridge.AdContainer;
import ads.bridge.AdListener;
import ads.bridge.AdPayloadListener;
import ads.bridge.AdSize;
import ads.bridge.DispatchRunnable;

public class AdView extends AdContainer {
    public AdView(Context context) {
        super(context, 0);
    }

    public void setAdSize(AdSize adSize) {
        client.setAdSizes(adSize);
    }

    public void setAdUnitId(String adUnitId) {
        client.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        client.setAdListener(adListener);
    }

    public void setOnPaidEventListener(AdPayloadListener listener) {
        client.setPaidEventListener(listener);
    }

    public void loadAd(AdRequest request) {
        new DispatchRunnable(this, request).run();
    }

    /** As big as the ad's frame, else as the ad size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View frame = getChildAt(0);
        if (frame != null && frame.getVisibility() != GONE) {
            measureChild(frame, widthMeasureSpec, heightMeasureSpec);
            width = frame.getMeasuredWidth();
            height = frame.getMeasuredHeight();
        } else if (client.getAdSize() != null) {
            float density = getResources().getDisplayMetrics().density;
            width = Math.round(client.getAdSize().getWidth() * density);
            height = Math.round(client.getAdSize().getHeight() * density);
        }
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** The ad's frame in the middle. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View frame = getChildAt(0);
        if (frame != null && frame.getVisibility() != GONE) {
            int x = (right - left - frame.getMeasuredWidth()) / 2;
            int y = (bottom - top - frame.getMeasuredHeight()) / 2;
            frame.layout(x, y, x + frame.getMeasuredWidth(), y + frame.getMeasuredHeight());
        }
    }
}
