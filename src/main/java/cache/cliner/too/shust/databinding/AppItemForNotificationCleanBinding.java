/*
 * Gives typed access to a row layout rooted at a LinearLayout with an image view, a checkbox and
 * two text views. The inflate overloads build the tree and pass it to bind, which can also wrap an
 * already inflated root. bind looks up appThumb, checkbox, tv_appNameApp and tv_notificationText
 * in that order and returns a holder only if all four exist.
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

public final class AppItemForNotificationCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appThumb;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAppNameApp;

  @NonNull
  public final TextView tvNotificationText;

  /**
   * Private so that each instance is made by bind, after all four references are checked.
   */
  private AppItemForNotificationCleanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appThumb, @NonNull CheckBox checkbox, @NonNull TextView tvAppNameApp,
      @NonNull TextView tvNotificationText) {
    this.rootView = rootView;
    this.appThumb = appThumb;
    this.checkbox = checkbox;
    this.tvAppNameApp = tvAppNameApp;
    this.tvNotificationText = tvNotificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemForNotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemForNotificationCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent decides the addView below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_for_notification_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemForNotificationCleanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appThumb;
      ImageView appThumb = ViewBindings.findChildViewById(rootView, id);
      if (appThumb == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_appNameApp;
      TextView tvAppNameApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameApp == null) {
        break missingId;
      }

      id = R.id.tv_notificationText;
      TextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationText == null) {
        break missingId;
      }

      // Assumes the root element is a LinearLayout; any other type throws ClassCastException.
      return new AppItemForNotificationCleanBinding((LinearLayout) rootView, appThumb, checkbox,
          tvAppNameApp, tvNotificationText);
    }
    // Example: if appThumb and checkbox are found but tv_appNameApp is not, id is
    // R.id.tv_appNameApp and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
