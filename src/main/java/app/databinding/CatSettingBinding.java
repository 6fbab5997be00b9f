/*
 * Wraps the nine child views of the activity_cat_setting layout, plus its root, in typed public
 * fields. inflate builds the tree and calls bind, which resolves two images, four
 * LinearLayoutCompat rows, two text views and the toolbar container in order. A binding exists
 * only if all nine are found. The first missing one aborts bind with a NullPointerException that
 * carries its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorvarel.fast.R;

import util.StringDecoder;

public final class CatSettingBinding {
  /**
   * Root of the tree, returned unchanged by getRoot; the nine public fields are descendants of it
   * and never null.
   */
  private final ConstraintLayout rootView;

  public final ImageView catReturn;

  public final ImageView imageView;

  public final LinearLayoutCompat privacyLayout;

  public final LinearLayoutCompat rateLayout;

  public final LinearLayoutCompat serviceLayout;

  public final LinearLayoutCompat shareLayout;

  public final TextView bodyText;

  public final TextView titleText;

  public final ConstraintLayout toolLayout;

  /**
   * Only bind calls this, and only with checked, non-null views. The four LinearLayoutCompat
   * parameters are easy to misorder because they share a type.
   */
  private CatSettingBinding(ConstraintLayout rootView, ImageView catReturn,
      ImageView imageView, LinearLayoutCompat privacyLayout,
      LinearLayoutCompat rateLayout, LinearLayoutCompat serviceLayout,
      LinearLayoutCompat shareLayout, TextView bodyText,
      TextView titleText, ConstraintLayout toolLayout) {
    this.rootView = rootView;
    this.catReturn = catReturn;
    this.imageView = imageView;
    this.privacyLayout = privacyLayout;
    this.rateLayout = rateLayout;
    this.serviceLayout = serviceLayout;
    this.shareLayout = shareLayout;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.toolLayout = toolLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CatSettingBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static CatSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. Attaching is then done by
    // addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CatSettingBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is assigned just before each lookup, so whichever check breaks out leaves id pointing at
    // that view. For example, a layout lacking layout_rate reports R.id.layout_rate even if
    // layout_share is also gone.
    missingId: {
      id = R.id.cat_return;
      ImageView catReturn = ViewBindings.findChildViewById(rootView, id);
      if (catReturn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayoutCompat privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      LinearLayoutCompat rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayoutCompat serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      ConstraintLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a ConstraintLayout for this cast to hold.
      return new CatSettingBinding((ConstraintLayout) rootView, catReturn, imageView, privacyLayout,
          rateLayout, serviceLayout, shareLayout, bodyText, titleText, toolLayout);
    }
    // getResourceName maps the int id back to its full name, such as package:id/layout_rate, and
    // that name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
