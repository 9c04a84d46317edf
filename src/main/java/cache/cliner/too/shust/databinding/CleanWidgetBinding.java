/*
 * Gives typed access to the views of the clean_widget layout. inflate builds the view tree and
 * hands it to bind, which looks up four required children by ID in a fixed order and keeps them,
 * with the root, in final fields. A missing child stops binding with a NullPointerException naming
 * that ID, so no partly filled binding is returned.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class CleanWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appOpenInWidget;

  @NonNull
  public final LinearLayout cacheCleanWidgetIc;

  @NonNull
  public final TextView clean;

  @NonNull
  public final LinearLayout gameWidgetIc;

  /**
   * This is the same object as rootView: bind fills it by casting the root to RelativeLayout, not
   * by looking up a child.
   */
  @NonNull
  public final RelativeLayout myWidget1;

  private CleanWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appOpenInWidget,
      @NonNull LinearLayout cacheCleanWidgetIc, @NonNull TextView clean,
      @NonNull LinearLayout gameWidgetIc, @NonNull RelativeLayout myWidget1) {
    this.rootView = rootView;
    this.appOpenInWidget = appOpenInWidget;
    this.cacheCleanWidgetIc = cacheCleanWidgetIc;
    this.clean = clean;
    this.gameWidgetIc = gameWidgetIc;
    this.myWidget1 = myWidget1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.clean_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanWidgetBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.app_open_in_widget;
      ImageView appOpenInWidget = ViewBindings.findChildViewById(rootView, id);
      if (appOpenInWidget == null) {
        break missingId;
      }

      id = R.id.cacheClean_widget_ic;
      LinearLayout cacheCleanWidgetIc = ViewBindings.findChildViewById(rootView, id);
      if (cacheCleanWidgetIc == null) {
        break missingId;
      }

      id = R.id.clean;
      TextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.game_widget_ic;
      LinearLayout gameWidgetIc = ViewBindings.findChildViewById(rootView, id);
      if (gameWidgetIc == null) {
        break missingId;
      }

      // The root itself backs myWidget1; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout myWidget1 = (RelativeLayout) rootView;

      return new CleanWidgetBinding((RelativeLayout) rootView, appOpenInWidget, cacheCleanWidgetIc,
          clean, gameWidgetIc, myWidget1);
    }
    // This is reached only through a break. For example, if clean is absent, id still equals
    // R.id.clean and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
