/*
 * Binds the list_item_exp_view resource, a LinearLayout holding one TextView with the id
 * expandedListItem, to a typed field. inflate creates the view and hands it to bind, which finds
 * that child and builds the binding, or throws a NullPointerException carrying the id's resource
 * name.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class ListItemExpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedListItem;

  /**
   * Private; the only caller is bind, after expandedListItem has been found.
   */
  private ListItemExpViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView branch does, and that branch requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_exp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpViewBinding bind(@NonNull View rootView) {
    // One lookup, so the id goes straight into the error path without a labeled block.
    TextView expandedListItem = ViewBindings.findChildViewById(rootView, R.id.expandedListItem);
    if (expandedListItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.expandedListItem)));
    }

    // The cast assumes the layout's top element is a LinearLayout, otherwise ClassCastException is
    // thrown.
    return new ListItemExpViewBinding((LinearLayout) rootView, expandedListItem);
  }
}
