/*
 * Gives typed access to the alert_get_storage_perm_cache_clean layout, rooted at a
 * LinearLayoutCompat with a button, an image view and a text view. Both inflate overloads end in
 * bind, which checks btn_ok, closeIv and get_packege_permission in that order, so each public
 * field is non-null on any instance it returns.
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

public final class AlertGetStoragePermCacheCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getPackegePermission;

  /**
   * Private so that instances come only from bind, after each reference has been null-checked.
   */
  private AlertGetStoragePermCacheCleanBinding(@NonNull LinearLayoutCompat rootView,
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
  public static AlertGetStoragePermCacheCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertGetStoragePermCacheCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the addView below attaches only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.alert_get_storage_perm_cache_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertGetStoragePermCacheCleanBinding bind(@NonNull View rootView) {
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

      // A root element of any type other than LinearLayoutCompat fails here with
      // ClassCastException.
      return new AlertGetStoragePermCacheCleanBinding((LinearLayoutCompat) rootView, btnOk, closeIv,
          getPackegePermission);
    }
    // Example: if btn_ok is missing, the block is left at once with id equal to R.id.btn_ok, and
    // no other child is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
