/*
 * Holds typed references into a layout rooted at a LinearLayoutCompat that contains an image view,
 * a text view and a button. The inflate overloads create the view tree and pass it to bind. bind
 * resolves closeIv, need_permission_tv and ok_perm_m_s_btn in that order and returns a holder only
 * if every lookup succeeds; otherwise it throws.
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

public final class AlertDialogPermissionManageStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView needPermissionTv;

  @NonNull
  public final Button okPermMSBtn;

  private AlertDialogPermissionManageStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeIv, @NonNull TextView needPermissionTv,
      @NonNull Button okPermMSBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.needPermissionTv = needPermissionTv;
    this.okPermMSBtn = okPermMSBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPermissionManageStorageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPermissionManageStorageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided only by attachToParent below, not by the inflater; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.alert_dialog_permission_manage_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPermissionManageStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.need_permission_tv;
      TextView needPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (needPermissionTv == null) {
        break missingId;
      }

      id = R.id.ok_perm_m_s_btn;
      Button okPermMSBtn = ViewBindings.findChildViewById(rootView, id);
      if (okPermMSBtn == null) {
        break missingId;
      }

      // Casting assumes the root element is a LinearLayoutCompat.
      return new AlertDialogPermissionManageStorageBinding((LinearLayoutCompat) rootView, closeIv,
          needPermissionTv, okPermMSBtn);
    }
    // Example: if only ok_perm_m_s_btn is missing, the first two lookups succeed, id ends as
    // R.id.ok_perm_m_s_btn, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
