/*
 * Binds the custom_layout_rate_app layout, whose CardView root holds a button, an image, a
 * RatingBar and two text views. inflate builds the tree and passes it to bind, which looks up all
 * five views by ID in a fixed order and stores them in final public fields. The first view not
 * found stops binding with a NullPointerException that carries its resource name, so a returned
 * binding has every field set.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class CustomLayoutRateAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRemindLater;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView txtCancel;

  private CustomLayoutRateAppBinding(@NonNull CardView rootView, @NonNull Button btnRemindLater,
      @NonNull ImageView imgAlert, @NonNull RatingBar ratingBar, @NonNull TextView textContent,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.btnRemindLater = btnRemindLater;
    this.imgAlert = imgAlert;
    this.ratingBar = ratingBar;
    this.textContent = textContent;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. When attachToParent is true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_layout_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutRateAppBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so it names the failing view after a break.
    int id;
    missingId: {
      id = R.id.btnRemindLater;
      Button btnRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindLater == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // This lookup must resolve to a RatingBar; otherwise the typed assignment throws
      // ClassCastException.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new CustomLayoutRateAppBinding((CardView) rootView, btnRemindLater, imgAlert,
          ratingBar, textContent, txtCancel);
    }
    // Only reached after a break. For example, a missing txtCancel yields the name of
    // R.id.txtCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
