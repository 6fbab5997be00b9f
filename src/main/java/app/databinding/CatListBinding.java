/*
 * Wraps the views of the activity_cat_list layout in typed public fields so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * three children in a fixed order and builds the binding only when all three are found. If any is
 * absent, it throws a NullPointerException whose message ends with the resource name of the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvarel.fast.R;

import util.StringDecoder;

public final class CatListBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; the child views are reached through
   * the public final fields, each set once.
   */
  private final ConstraintLayout rootView;

  public final ImageView catReturn;

  public final RecyclerView layoutItems;

  public final ConstraintLayout toolLayout;

  private CatListBinding(ConstraintLayout rootView, ImageView catReturn,
      RecyclerView layoutItems, ConstraintLayout toolLayout) {
    this.rootView = rootView;
    this.catReturn = catReturn;
    this.layoutItems = layoutItems;
    this.toolLayout = toolLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CatListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static CatListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the call returns the
    // layout's own root; attaching is done next by hand. If attachToParent is true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_cat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CatListBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // On a break, id still holds the id that failed: if cat_return is found but layout_items is
    // not, id equals R.id.layout_items when the message is built.
    missingId: {
      id = R.id.cat_return;
      ImageView catReturn = ViewBindings.findChildViewById(rootView, id);
      if (catReturn == null) {
        break missingId;
      }

      id = R.id.layout_items;
      RecyclerView layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      ConstraintLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException even though every child was found.
      return new CatListBinding((ConstraintLayout) rootView, catReturn, layoutItems, toolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
