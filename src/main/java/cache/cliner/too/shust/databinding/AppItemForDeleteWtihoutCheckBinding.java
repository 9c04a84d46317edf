/*
 * Gives typed access to a row layout rooted at a LinearLayout with three text views and an image
 * view, and no checkbox. Both inflate overloads end in bind, which may also receive a root
 * inflated elsewhere. bind resolves recyclerAppNameApp, recyclerAppPath, recyclerAppThumb and
 * txt_sizeApp in that order and returns a holder only when all four are found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class AppItemForDeleteWtihoutCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recyclerAppNameApp;

  @NonNull
  public final TextView recyclerAppPath;

  @NonNull
  public final ImageView recyclerAppThumb;

  @NonNull
  public final TextView txtSizeApp;

  /**
   * Only bind calls this, after every reference has been looked up and found non-null.
   */
  private AppItemForDeleteWtihoutCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recyclerAppNameApp, @NonNull TextView recyclerAppPath,
      @NonNull ImageView recyclerAppThumb, @NonNull TextView txtSizeApp) {
    this.rootView = rootView;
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
  public static AppItemForDeleteWtihoutCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemForDeleteWtihoutCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never attaches; attachToParent decides the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.app_item_for_delete_wtihout_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemForDeleteWtihoutCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast requires the root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new AppItemForDeleteWtihoutCheckBinding((LinearLayout) rootView, recyclerAppNameApp,
          recyclerAppPath, recyclerAppThumb, txtSizeApp);
    }
    // Example: if recyclerAppPath is missing, id holds R.id.recyclerAppPath, recyclerAppThumb and
    // txt_sizeApp are never searched, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
