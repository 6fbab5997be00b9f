/*
 * Wraps the eleven child views of the activity_main_cat layout, plus its ConstraintLayout root, in
 * typed public fields. inflate creates the tree and passes its root to bind, which finds each
 * child by id in a fixed order. Unlike the location screens, toolLayout, connectButton and the two
 * row containers are LinearLayoutCompat here, and two of the images are AppCompatImageView. The
 * binding is built only when all eleven are present. Otherwise bind throws a NullPointerException
 * whose message ends with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorvarel.fast.R;

import util.StringDecoder;

public final class MainCatBinding {
  /**
   * Returned as-is by getRoot; the same root instance backs every field of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat, not a Button; its declared type must match the view type in the layout
   * or the typed lookup in bind fails.
   */
  public final LinearLayoutCompat connectButton;

  public final ImageView locationButton;

  public final ImageView settingButton;

  public final AppCompatImageView itemImage;

  public final ImageView imageView;

  public final AppCompatImageView imageStateView;

  public final LinearLayoutCompat itemsLayout;

  public final LinearLayoutCompat mobLayout;

  public final TextView buttonText;

  public final TextView itemText;

  /**
   * Typed LinearLayoutCompat in this layout, so code that treats toolLayout as a ConstraintLayout
   * across screens cannot share it with this binding.
   */
  public final LinearLayoutCompat toolLayout;

  /**
   * Only bind calls this, after checking every argument for null; several parameters share a type,
   * so argument order must follow the field order exactly.
   */
  private MainCatBinding(ConstraintLayout rootView,
      LinearLayoutCompat connectButton, ImageView locationButton,
      ImageView settingButton, AppCompatImageView itemImage,
      ImageView imageView, AppCompatImageView imageStateView,
      LinearLayoutCompat itemsLayout, LinearLayoutCompat mobLayout,
      TextView buttonText, TextView itemText,
      LinearLayoutCompat toolLayout) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.locationButton = locationButton;
    this.settingButton = settingButton;
    this.itemImage = itemImage;
    this.imageView = imageView;
    this.imageStateView = imageStateView;
    this.itemsLayout = itemsLayout;
    this.mobLayout = mobLayout;
    this.buttonText = buttonText;
    this.itemText = itemText;
    this.toolLayout = toolLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainCatBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  public static MainCatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs for its cast. A
    // parent passed with attachToParent true is attached on the next line and must be non-null.
    View root = inflater.inflate(R.layout.activity_main_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainCatBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Eleven lookups run in field order. With both image_view and layout_mob missing, image_view
    // is reported because it is checked first.
    missingId: {
      id = R.id.button_connect;
      LinearLayoutCompat connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.button_location;
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.button_setting;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.image_item;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // image_view_state is typed AppCompatImageView while image_view is a plain ImageView.
      // Swapping the two ids in the layout would need both field types revisited.
      id = R.id.image_view_state;
      AppCompatImageView imageStateView = ViewBindings.findChildViewById(rootView, id);
      if (imageStateView == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.layout_mob;
      LinearLayoutCompat mobLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobLayout == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      LinearLayoutCompat toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      // All eleven views were found. The root itself must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new MainCatBinding((ConstraintLayout) rootView, connectButton, locationButton,
          settingButton, itemImage, imageView, imageStateView, itemsLayout, mobLayout, buttonText,
          itemText, toolLayout);
    }
    // The int id is turned back into its full name, for example package:id/button_connect, and
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
