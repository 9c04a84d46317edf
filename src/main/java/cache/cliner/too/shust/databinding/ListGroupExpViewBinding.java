/*
 * Binds the list_group_exp_view resource, a LinearLayout holding one TextView with the id
 * listTitle, to a typed field. inflate builds the view and passes it to bind, which looks up that
 * single child and either builds the binding or throws naming the id.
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

public final class ListGroupExpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  /**
   * Private; bind creates instances only after confirming that listTitle exists.
   */
  private ListGroupExpViewBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupExpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupExpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView alone, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_group_exp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupExpViewBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block or id variable; R.id.listTitle is used directly
    // in the error message.
    TextView listTitle = ViewBindings.findChildViewById(rootView, R.id.listTitle);
    if (listTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.listTitle)));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ListGroupExpViewBinding((LinearLayout) rootView, listTitle);
  }
}
