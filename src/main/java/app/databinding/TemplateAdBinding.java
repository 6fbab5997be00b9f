/*
 * Binds a native ad template layout in the same way as NativeAdBinding. bind looks up the media
 * view, icon, headline, body and call-to-action under the root and keeps them together with the
 * root cast to NativeAdView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvarel.fast.R;

import util.StringDecoder;

public final class TemplateAdBinding {
  /**
   * Held only for getRoot.
   */
  private final NativeAdView rootView;

  public final MediaView mediaView;

  public final ImageView icon;

  public final TextView headline;

  public final TextView body;

  public final TextView callToAction;

  private TemplateAdBinding(NativeAdView rootView, MediaView mediaView, ImageView icon,
      TextView headline, TextView body, TextView callToAction) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.icon = icon;
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
  }

  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Gives a binding only when all five views exist. A missing one ends in NullPointerException,
   * and a root of another type ends in ClassCastException.
   */
  public static TemplateAdBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Control leaves this block early only through break, and id then names the view that was not
    // found.
    missingId: {
      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type surfaces here.
      return new TemplateAdBinding((NativeAdView) rootView, mediaView, icon, headline, body,
          callToAction);
    }
    // Resolves the failing id to its resource name; an id the resources do not know throws
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a fixed prefix joined to that name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
