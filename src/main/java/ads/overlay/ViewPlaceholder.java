/*
 * Records the web view's parent, its child index, its layout params and its context, then removes
 * the view from that parent. A parent that is not a ViewGroup throws OverlayException instead.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.cs0;

import util.StringDecoder;

public final class ViewPlaceholder {

    public final ViewGroup.LayoutParams layoutParams;

    public final Context context;

    public final ViewGroup parent;

    public final int index;

    public ViewPlaceholder(cs0 adWebView) throws OverlayException {
        this.layoutParams = adWebView.getLayoutParams();
        ViewParent parent = adWebView.getParent();
        this.context = adWebView.B();

        if (parent != null && parent instanceof ViewGroup) {
            this.parent = (ViewGroup) parent;
            // The index is read before removeView, because after removal indexOfChild would no
            // longer find the view.
            this.index = this.parent.indexOfChild(adWebView.M());
            this.parent.removeView(adWebView.M());
            adWebView.Q0(true);

        } else {
            throw new OverlayException(
                    StringDecoder.decode("", ""));
        }
    }
}
