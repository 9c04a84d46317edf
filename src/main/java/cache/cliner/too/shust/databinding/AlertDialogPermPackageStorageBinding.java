/*
 * Gives typed access to a layout rooted at a LinearLayoutCompat with a button, an image view and a
 * text view. Either inflate overload builds the tree and hands it to bind, which can also be
 * called on a root inflated elsewhere. bind looks the three children up by id in a fixed order and
 * creates the holder only when all are found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class AlertDialogPermPackageStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getPackegePermission;

  private AlertDialogPermPackageStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnOk, @NonNull ImageView closeIv,
      @NonNull TextView getPackegePermission) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.closeIv = closeIv;
    this.getPackegePermission = getPackegePermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPermPackageStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPermPackageStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that only attachToParent decides the addView below; if it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.alert_dialog_perm_package_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPermPackageStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.get_packege_permission;
      TextView getPackegePermission = ViewBindings.findChildViewById(rootView, id);
      if (getPackegePermission == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; another root type throws
      // ClassCastException here.
      return new AlertDialogPermPackageStorageBinding((LinearLayoutCompat) rootView, btnOk, closeIv,
          getPackegePermission);
    }
    // Example: with btn_ok found but closeIv missing, id holds R.id.closeIv when the block is
    // left, so that name is reported and get_packege_permission is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
