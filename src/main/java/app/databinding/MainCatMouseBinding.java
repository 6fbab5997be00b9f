/*
 * Wraps the ten child views of the activity_main_cat_mouse layout, plus its ConstraintLayout root,
 * in typed public fields. inflate builds the tree from the layout and hands the root to bind. bind
 * resolves three images, three LinearLayoutCompat rows, three text views and the toolbar container
 * one at a time. All ten must exist for a binding to be built. The first one missing ends bind
 * with a NullPointerException naming that id.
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

public final class MainCatMouseBinding {
  /**
   * Private root, handed out by getRoot; every public field is a non-null descendant found by
   * bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView catReturn;

  public final ImageView imageView;

  public final ImageView starImage;

  public final LinearLayoutCompat locationLayout;

  public final LinearLayoutCompat mobLayout;

  public final LinearLayoutCompat starLayout;

  public final TextView bodyText;

  public final TextView locationText;

  public final TextView titleText;

  public final ConstraintLayout toolLayout;

  /**
   * Called only from bind with checked views. Arguments of the same type, such as the three
   * LinearLayoutCompat rows, are matched purely by position.
   */
  private MainCatMouseBinding(ConstraintLayout rootView, ImageView catReturn,
      ImageView imageView, ImageView starImage,
      LinearLayoutCompat locationLayout, LinearLayoutCompat mobLayout,
      LinearLayoutCompat starLayout, TextView bodyText,
      TextView locationText, TextView titleText,
      ConstraintLayout toolLayout) {
    this.rootView = rootView;
    this.catReturn = catReturn;
    this.imageView = imageView;
    this.starImage = starImage;
    this.locationLayout = locationLayout;
    this.mobLayout = mobLayout;
    this.starLayout = starLayout;
    this.bodyText = bodyText;
    this.locationText = locationText;
    this.titleText = titleText;
    this.toolLayout = toolLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainCatMouseBinding inflate(LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static MainCatMouseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params, so inflate returns the layout root.
    // Attaching is done explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_cat_mouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainCatMouseBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Ten lookups run in order, and id is updated just before each one. A layout lacking both text
    // and title reports R.id.text, since the break happens there first.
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

      id = R.id.image_star;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      // These row lookups are typed LinearLayoutCompat; a different view type under the same id
      // would not match these fields.
      id = R.id.layout_location;
      LinearLayoutCompat locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.layout_mob;
      LinearLayoutCompat mobLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobLayout == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayoutCompat starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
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

      // Every lookup returned non-null. The root passed to bind must be a ConstraintLayout for the
      // cast to succeed.
      return new MainCatMouseBinding((ConstraintLayout) rootView, catReturn, imageView, starImage,
          locationLayout, mobLayout, starLayout, bodyText, locationText, titleText, toolLayout);
    }
    // Maps the failing id to its full name, such as package:id/layout_star, and appends it to the
    // decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
