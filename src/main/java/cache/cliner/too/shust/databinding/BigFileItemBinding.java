/*
 * Gives typed access to a list item layout rooted at a CardView with a checkbox, an image view and
 * three text views. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind resolves the five children by id in declared order and builds the holder only
 * when all are found, so every public field is non-null on a returned instance.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class BigFileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBx;

  @NonNull
  public final ImageView iconFile;

  @NonNull
  public final TextView recyclerAppNameApp;

  @NonNull
  public final TextView recyclerAppPath;

  @NonNull
  public final TextView txtSizeApp;

  /**
   * Private so that only bind creates instances, after null-checking each child.
   */
  private BigFileItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkBx,
      @NonNull ImageView iconFile, @NonNull TextView recyclerAppNameApp,
      @NonNull TextView recyclerAppPath, @NonNull TextView txtSizeApp) {
    this.rootView = rootView;
    this.checkBx = checkBx;
    this.iconFile = iconFile;
    this.recyclerAppNameApp = recyclerAppNameApp;
    this.recyclerAppPath = recyclerAppPath;
    this.txtSizeApp = txtSizeApp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BigFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; attachToParent alone decides the addView below, which throws on a
    // null parent.
    View root = inflater.inflate(R.layout.big_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBx;
      CheckBox checkBx = ViewBindings.findChildViewById(rootView, id);
      if (checkBx == null) {
        break missingId;
      }

      id = R.id.iconFile;
      ImageView iconFile = ViewBindings.findChildViewById(rootView, id);
      if (iconFile == null) {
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

      id = R.id.txt_sizeApp;
      TextView txtSizeApp = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeApp == null) {
        break missingId;
      }

      // The cast requires the root element to be a CardView; any other root type throws
      // ClassCastException.
      return new BigFileItemBinding((CardView) rootView, checkBx, iconFile, recyclerAppNameApp,
          recyclerAppPath, txtSizeApp);
    }
    // Example: if checkBx is missing, the block is left on the first lookup with id equal to
    // R.id.checkBx, and no other child is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
