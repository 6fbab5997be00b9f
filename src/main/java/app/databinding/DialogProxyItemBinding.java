/*
 * Binds the item_dialog_proxy layout, a ConstraintLayout root holding a FrameLayout card, an
 * AppCompatImageView and a TextView, to typed fields. Only the three-argument inflate is offered,
 * so callers always state the parent and whether to attach. bind checks the three children in
 * order and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorvarel.fast.R;

import util.StringDecoder;

public final class DialogProxyItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Public and final like the other view fields; each is set once by the constructor and is
   * non-null whenever a binding exists.
   */
  public final FrameLayout cardItem;

  public final AppCompatImageView itemImage;

  public final TextView itemText;

  private DialogProxyItemBinding(ConstraintLayout rootView,
      FrameLayout cardItem, AppCompatImageView itemImage,
      TextView itemText) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogProxyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the layout root is returned. Attaching is
    // left to the next step, and a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_dialog_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProxyItemBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Three lookups run in order. If card_item is present but image_item is absent, id holds
    // R.id.image_item when the block is left.
    missingId: {
      id = R.id.card_item;
      FrameLayout cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.image_item;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new DialogProxyItemBinding((ConstraintLayout) rootView, cardItem, itemImage,
          itemText);
    }
    // The full resource name of the failing id, for example package:id/text_item, becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
