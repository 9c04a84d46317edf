/*
 * Gives typed access to a row layout rooted at a LinearLayout with a checkbox, three text views
 * and an image view. The inflate overloads create the tree, optionally attach it, and hand it to
 * bind; bind can also wrap a root inflated elsewhere. bind finds the five children by id in a
 * fixed order and builds the holder only when each is present, so no public field is null on a
 * returned instance.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class AppItemForDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnItemDelete;

  @NonNull
  public final TextView recyclerAppNameApp;

  @NonNull
  public final TextView recyclerAppPath;

  @NonNull
  public final ImageView recyclerAppThumb;

  @NonNull
  public final TextView txtSizeApp;

  /**
   * Private so that instances come only from bind, which has checked each argument.
   */
  private AppItemForDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnItemDelete, @NonNull TextView recyclerAppNameApp,
      @NonNull TextView recyclerAppPath, @NonNull ImageView recyclerAppThumb,
      @NonNull TextView txtSizeApp) {
    this.rootView = rootView;
    this.btnItemDelete = btnItemDelete;
    this.recyclerAppNameApp = recyclerAppNameApp;
    this.recyclerAppPath = recyclerAppPath;
    this.recyclerAppThumb = recyclerAppThumb;
    this.txtSizeApp = txtSizeApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemForDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemForDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachToParent alone decides the addView below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.app_item_for_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemForDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnItemDelete;
      CheckBox btnItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDelete == null) {
        break missingId;
      }

      id = R.id.recyclerAppNameApp;
      TextView recyclerAppNameApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppNameApp == null) {
        break missingId;
      }

      id = R.id.recyclerAppPath;
      TextView recyclerAppPath = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppPath == null) {
        break missingId;
      }

      id = R.id.recyclerAppThumb;
      ImageView recyclerAppThumb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppThumb == null) {
        break missingId;
      }

      id = R.id.txt_sizeApp;
      TextView txtSizeApp = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeApp == null) {
        break missingId;
      }

      // Assumes the root element is a LinearLayout; another type throws ClassCastException.
      return new AppItemForDeleteBinding((LinearLayout) rootView, btnItemDelete, recyclerAppNameApp,
          recyclerAppPath, recyclerAppThumb, txtSizeApp);
    }
    // Example: if btnItemDelete through recyclerAppThumb are found but txt_sizeApp is not, id ends
    // as R.id.txt_sizeApp and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
