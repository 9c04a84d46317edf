/*
 * Binds the notification_layout_app_delete layout: a RelativeLayout root and one TextView,
 * notiButton, found beneath it. The inflate overloads hand the root to bind, which returns the
 * binding or throws if notiButton cannot be found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class NotificationLayoutAppDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notiButton;

  private NotificationLayoutAppDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notiButton) {
    this.rootView = rootView;
    this.notiButton = notiButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutAppDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutAppDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets the root's layout params without attaching it; addView below attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout_app_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutAppDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // With a single required view, a break can only mean notiButton is missing, so the message
    // always names that ID.
    missingId: {
      id = R.id.notiButton;
      TextView notiButton = ViewBindings.findChildViewById(rootView, id);
      if (notiButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new NotificationLayoutAppDeleteBinding((RelativeLayout) rootView, notiButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
