/*
 * Passes each touch on the ad view to its click handler's d method when one is set; returning
 * false leaves the event to the view's normal handling.
 */
package ads.core;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements android.view.View.OnTouchListener {

    final AdWebView adView;
    
    @Override
    public final boolean onTouch(View v, MotionEvent me)
    {
        if(AdWebView.getClickHandler(adView) != null)
            AdWebView.getClickHandler(adView).d(me);
        return false;
    }

    TouchListener(AdWebView adview) {
    	super();
        adView = adview;
    }
}
