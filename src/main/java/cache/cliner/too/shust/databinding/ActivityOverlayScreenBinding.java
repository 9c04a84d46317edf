/*
 * Binds the activity_overlay_screen layout: a LinearLayout root holding a close button, a nested
 * LinearLayout, a RelativeLayout, a Lottie animation view and a text view. All five are required.
 * bind looks them up in a fixed order and creates the instance only when every one is found; the
 * first missing view ends the lookups with an exception.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOverlayScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RelativeLayout mainBack;

  @NonNull
  public final LottieAnimationView switchGifImage;

  @NonNull
  public final TextView textView17;

  /**
   * Private; instances come only from bind, after bind has checked every argument for null.
   */
  private ActivityOverlayScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull LinearLayout linearLayout6,
      @NonNull RelativeLayout mainBack, @NonNull LottieAnimationView switchGifImage,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.linearLayout6 = linearLayout6;
    this.mainBack = mainBack;
    this.switchGifImage = switchGifImage;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when asked, so bind always sees the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_overlay_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayScreenBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails it still identifies the view that was
    // missing.
    int id;
    // Lookups run in the order close_button, linearLayout6, mainBack, switchGifImage, textView17,
    // and the first null skips the rest.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.mainBack;
      RelativeLayout mainBack = ViewBindings.findChildViewById(rootView, id);
      // Example: if close_button and linearLayout6 resolve but mainBack does not, control breaks
      // here with id equal to R.id.mainBack. The exception then names mainBack, even if later
      // views are also absent.
      if (mainBack == null) {
        break missingId;
      }

      id = R.id.switchGifImage;
      LottieAnimationView switchGifImage = ViewBindings.findChildViewById(rootView, id);
      if (switchGifImage == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException.
      return new ActivityOverlayScreenBinding((LinearLayout) rootView, closeButton, linearLayout6,
          mainBack, switchGifImage, textView17);
    }
    // A missing view surfaces as a NullPointerException whose message carries the resource name of
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
