/*
 * Binds the loadfragment_layout layout: a ConstraintLayout root plus a TextView and a ProgressBar
 * found beneath it, exposed as final fields. Inflation goes through bind, which looks up each
 * child in a fixed order and stops at the first one not found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class LoadfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iconImageId;

  @NonNull
  public final ConstraintLayout loadBg;

  @NonNull
  public final ProgressBar progressBar;

  private LoadfragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iconImageId, @NonNull ConstraintLayout loadBg,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.iconImageId = iconImageId;
    this.loadBg = loadBg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by the addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.loadfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadfragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // id always holds the ID last searched for, so a break leaves it naming the missing view; e.g.
    // if icon_image_id is found but progressBar is not, id is R.id.progressBar when control
    // reaches the throw.
    missingId: {
      id = R.id.icon_image_id;
      TextView iconImageId = ViewBindings.findChildViewById(rootView, id);
      if (iconImageId == null) {
        break missingId;
      }

      // loadBg is not looked up: it is the root itself, so loadBg and getRoot() return the same
      // object, and a root of another type throws ClassCastException.
      ConstraintLayout loadBg = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadfragmentLayoutBinding((ConstraintLayout) rootView, iconImageId, loadBg,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
