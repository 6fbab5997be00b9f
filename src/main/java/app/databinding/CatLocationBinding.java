/*
 * Wraps the six views of the activity_cat_location layout in typed public fields. inflate creates
 * the tree from the layout resource and passes its root to bind; bind can also be called on a tree
 * that was inflated elsewhere. bind looks up the return image, two images, two text views and the
 * toolbar container in a fixed order. It builds the binding only if every lookup succeeds, and
 * otherwise reports the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorvarel.fast.R;

import util.StringDecoder;

public final class CatLocationBinding {
  /**
   * Private root of the tree, returned by getRoot; the six public fields are children found under
   * it.
   */
  private final ConstraintLayout rootView;

  public final ImageView catReturn;

  public final ImageView locationBg;

  public final ImageView locationImage;

  public final TextView bodyText;

  public final TextView titleText;

  public final ConstraintLayout toolLayout;

  private CatLocationBinding(ConstraintLayout rootView, ImageView catReturn,
      ImageView locationBg, ImageView locationImage, TextView bodyText,
      TextView titleText, ConstraintLayout toolLayout) {
    this.rootView = rootView;
    this.catReturn = catReturn;
    this.locationBg = locationBg;
    this.locationImage = locationImage;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.toolLayout = toolLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CatLocationBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  public static CatLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent. That lets bind always receive the ConstraintLayout it casts. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cat_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CatLocationBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run in the order of the fields. When several views are missing, only the first one,
    // for example R.id.cat_return before R.id.location_bg, is named.
    missingId: {
      id = R.id.cat_return;
      ImageView catReturn = ViewBindings.findChildViewById(rootView, id);
      if (catReturn == null) {
        break missingId;
      }

      id = R.id.location_bg;
      ImageView locationBg = ViewBindings.findChildViewById(rootView, id);
      if (locationBg == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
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

      // Reached only after all six lookups returned non-null, so no field of a constructed binding
      // is ever null.
      return new CatLocationBinding((ConstraintLayout) rootView, catReturn, locationBg,
          locationImage, bodyText, titleText, toolLayout);
    }
    // getResourceName turns the int id back into its full name, such as package:id/location_image.
    // That name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
