/*
 * Wraps a layout rooted at a LinearLayoutCompat with no children looked up by id, so the holder
 * carries only its root; both inflate overloads end in bind.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cache.cliner.too.shust.R;

public final class AlertAskPermWriteRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private AlertAskPermWriteRideBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAskPermWriteRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAskPermWriteRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is left to attachToParent, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_ask_perm_write_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAskPermWriteRideBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root of another type fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlertAskPermWriteRideBinding((LinearLayoutCompat) rootView);
  }
}
