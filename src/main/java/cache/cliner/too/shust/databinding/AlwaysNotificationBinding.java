/*
 * Gives typed access to a layout rooted at a LinearLayout with three LinearLayout children and one
 * image view. Both inflate overloads build the tree and pass it to bind, which also accepts a root
 * inflated elsewhere. bind looks the four children up by id in declared order and returns a holder
 * only when all exist; otherwise it throws with the name of the first id not found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class AlwaysNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cleanCatchIcNotif;

  @NonNull
  public final LinearLayout gameIcNotif;

  @NonNull
  public final ImageView imageFilterView2;

  @NonNull
  public final LinearLayout searchIconAlwaysNotf;

  private AlwaysNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cleanCatchIcNotif, @NonNull LinearLayout gameIcNotif,
      @NonNull ImageView imageFilterView2, @NonNull LinearLayout searchIconAlwaysNotf) {
    this.rootView = rootView;
    this.cleanCatchIcNotif = cleanCatchIcNotif;
    this.gameIcNotif = gameIcNotif;
    this.imageFilterView2 = imageFilterView2;
    this.searchIconAlwaysNotf = searchIconAlwaysNotf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the root stored at construction, since the field is final.
    return rootView;
  }

  @NonNull
  public static AlwaysNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlwaysNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attachToParent alone controls the addView below; true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.always_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlwaysNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clean_catch_ic_notif;
      LinearLayout cleanCatchIcNotif = ViewBindings.findChildViewById(rootView, id);
      if (cleanCatchIcNotif == null) {
        break missingId;
      }

      id = R.id.game_ic_notif;
      LinearLayout gameIcNotif = ViewBindings.findChildViewById(rootView, id);
      if (gameIcNotif == null) {
        break missingId;
      }

      id = R.id.imageFilterView2;
      ImageView imageFilterView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView2 == null) {
        break missingId;
      }

      id = R.id.search_icon_always_notf;
      LinearLayout searchIconAlwaysNotf = ViewBindings.findChildViewById(rootView, id);
      if (searchIconAlwaysNotf == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AlwaysNotificationBinding((LinearLayout) rootView, cleanCatchIcNotif, gameIcNotif,
          imageFilterView2, searchIconAlwaysNotf);
    }
    // Example: with clean_catch_ic_notif and game_ic_notif found but imageFilterView2 missing, id
    // holds R.id.imageFilterView2 and search_icon_always_notf is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
