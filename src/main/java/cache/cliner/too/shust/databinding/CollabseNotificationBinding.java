/*
 * Binds the collabse_notification layout. inflate builds the tree and bind pulls out its two text
 * views by ID, info first and then title, and wraps them with the LinearLayout root. If either
 * view is absent, bind throws a NullPointerException with the resource name of the first missing
 * one instead of returning a partial binding.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class CollabseNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoViewCollapse;

  @NonNull
  public final TextView titleViewCollapse;

  private CollabseNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoViewCollapse, @NonNull TextView titleViewCollapse) {
    this.rootView = rootView;
    this.infoViewCollapse = infoViewCollapse;
    this.titleViewCollapse = titleViewCollapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollabseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollabseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collabse_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollabseNotificationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the ID reported after a failed lookup is the one that
    // failed.
    int id;
    missingId: {
      id = R.id.info_view_collapse;
      TextView infoViewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (infoViewCollapse == null) {
        break missingId;
      }

      id = R.id.title_view_collapse;
      TextView titleViewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCollapse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CollabseNotificationBinding((LinearLayout) rootView, infoViewCollapse,
          titleViewCollapse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
