/*
 * Wraps the custom_aleart_dialog_permission_file layout, whose ConstraintLayout root is the only
 * view it exposes. inflate builds the tree and bind wraps the root without looking up any
 * children.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cache.cliner.too.shust.R;

public final class CustomAleartDialogPermissionFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomAleartDialogPermissionFileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAleartDialogPermissionFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAleartDialogPermissionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for this addView call.
    View root = inflater.inflate(R.layout.custom_aleart_dialog_permission_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAleartDialogPermissionFileBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. It fails fast with a NullPointerException whose message
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CustomAleartDialogPermissionFileBinding((ConstraintLayout) rootView);
  }
}
