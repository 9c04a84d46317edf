/*
 * Wraps the game_layout_web resource in a binding with typed fields. The resource is a
 * ConstraintLayout holding a LinearLayout with the id bg_progress and a WebView. inflate produces
 * the view tree and passes it to bind, which finds both children by id and constructs the binding,
 * or throws naming the first one it could not find.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class GameLayoutWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgProgress;

  /**
   * Only the reference is stored; this class changes no WebView settings and loads no page.
   */
  @NonNull
  public final WebView gameWebView;

  /**
   * Private; the two views reach it only after bind has found both.
   */
  private GameLayoutWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgProgress, @NonNull WebView gameWebView) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.gameWebView = gameWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call. When attachToParent is true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.game_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.bg_progress;
      LinearLayout bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.gameWebView;
      WebView gameWebView = ViewBindings.findChildViewById(rootView, id);
      if (gameWebView == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new GameLayoutWebBinding((ConstraintLayout) rootView, bgProgress, gameWebView);
    }
    // If bg_progress is missing, id still holds R.id.bg_progress and gameWebView is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
