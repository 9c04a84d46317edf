/*
 * Binds the custom_alert_layout_notification layout, exposing its LinearLayout root, an ok_btn
 * text view and a swNot Switch. inflate loads the resource and delegates to bind. bind looks up
 * ok_btn and then swNot, and throws a NullPointerException naming the first one not found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class CustomAlertLayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared as a TextView, so the view with ID ok_btn must be a TextView or a
   * subclass of it, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final Switch swNot;

  private CustomAlertLayoutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okBtn, @NonNull Switch swNot) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.swNot = swNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The explicit addView below does
    // that when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_alert_layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertLayoutNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.swNot;
      Switch swNot = ViewBindings.findChildViewById(rootView, id);
      if (swNot == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new CustomAlertLayoutNotificationBinding((LinearLayout) rootView, okBtn, swNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
