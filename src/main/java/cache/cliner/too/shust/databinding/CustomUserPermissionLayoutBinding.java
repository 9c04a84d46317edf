/*
 * Binds the custom_user_permission_layout layout, wrapping a button, an image and two text views
 * together with the LinearLayout root. inflate builds the tree and bind resolves btnGrandAccess,
 * img_alert, text_content and txtSkip in that order. It throws a NullPointerException that names
 * the first ID not found. getRoot and the customUserPermission field both return the root object.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class CustomUserPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGrandAccess;

  /**
   * This is not a child view: bind sets it to the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout customUserPermission;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView txtSkip;

  private CustomUserPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGrandAccess, @NonNull LinearLayout customUserPermission,
      @NonNull AppCompatImageView imgAlert, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView txtSkip) {
    this.rootView = rootView;
    this.btnGrandAccess = btnGrandAccess;
    this.customUserPermission = customUserPermission;
    this.imgAlert = imgAlert;
    this.textContent = textContent;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null. Otherwise the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.custom_user_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the error path, with id still set
    // to the failing lookup.
    missingId: {
      id = R.id.btnGrandAccess;
      AppCompatButton btnGrandAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnGrandAccess == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged and the root cast runs between the first and
      // second lookups. A root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout customUserPermission = (LinearLayout) rootView;

      id = R.id.img_alert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      // Checked last; for example, if only txtSkip is absent, the message names R.id.txtSkip.
      AppCompatTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      return new CustomUserPermissionLayoutBinding((LinearLayout) rootView, btnGrandAccess,
          customUserPermission, imgAlert, textContent, txtSkip);
    }
    // Resolves the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
