/*
 * Binds the activity_test_notification layout: a LinearLayout root holding two text views, a
 * percentage text view and a ProgressBar. bind resolves the four views in order and throws on the
 * first one that is absent, so an instance exists only when all four are found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class ActivityTestNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoViewCollapse;

  @NonNull
  public final TextView percentProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleViewCollapse;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ActivityTestNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoViewCollapse, @NonNull TextView percentProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView titleViewCollapse) {
    this.rootView = rootView;
    this.infoViewCollapse = infoViewCollapse;
    this.percentProgress = percentProgress;
    this.progressBar = progressBar;
    this.titleViewCollapse = titleViewCollapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is added afterwards, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_test_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: info_view_collapse, percentProgress, progress_bar, title_view_collapse; id
    // tracks whichever one is current.
    missingId: {
      id = R.id.info_view_collapse;
      TextView infoViewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (infoViewCollapse == null) {
        break missingId;
      }

      id = R.id.percentProgress;
      TextView percentProgress = ViewBindings.findChildViewById(rootView, id);
      if (percentProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_view_collapse;
      TextView titleViewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCollapse == null) {
        // Example: if only title_view_collapse is absent, the three earlier lookups pass. The
        // break here leaves id as R.id.title_view_collapse, which the message then names.
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ActivityTestNotificationBinding((LinearLayout) rootView, infoViewCollapse,
          percentProgress, progressBar, titleViewCollapse);
    }
    // Turns the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
