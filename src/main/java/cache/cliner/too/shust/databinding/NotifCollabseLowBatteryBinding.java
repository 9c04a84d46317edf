/*
 * Binds the notif_collabse_low_battery layout: a LinearLayout root holding two TextViews,
 * info_view_collapse and title_view_collapse, held as final fields. The inflate overloads create
 * the root and delegate to bind, which checks the children in order and either returns the binding
 * or throws for the first one missing.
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

public final class NotifCollabseLowBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoViewCollapse;

  @NonNull
  public final TextView titleViewCollapse;

  private NotifCollabseLowBatteryBinding(@NonNull LinearLayout rootView,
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
  public static NotifCollabseLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifCollabseLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater; addView below
    // attaches it when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.notif_collabse_low_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifCollabseLowBatteryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Each lookup first stores its ID in id, so a break carries the missing view's ID out of the
    // block; with both views found the return inside the block is taken and the throw is never
    // reached.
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

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new NotifCollabseLowBatteryBinding((LinearLayout) rootView, infoViewCollapse,
          titleViewCollapse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
