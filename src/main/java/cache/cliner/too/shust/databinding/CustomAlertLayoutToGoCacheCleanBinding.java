/*
 * Binds the custom_alert_layout_to_go_cache_clean layout. inflate creates its view tree and bind
 * fetches btnOK, howManyCacheCanBeCleared and img_alert by ID, in that order, storing them with
 * the LinearLayout root in final fields. Binding is all or nothing: the first absent ID raises a
 * NullPointerException with its resource name.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class CustomAlertLayoutToGoCacheCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView howManyCacheCanBeCleared;

  @NonNull
  public final ImageView imgAlert;

  private CustomAlertLayoutToGoCacheCleanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOK, @NonNull TextView howManyCacheCanBeCleared,
      @NonNull ImageView imgAlert) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.howManyCacheCanBeCleared = howManyCacheCanBeCleared;
    this.imgAlert = imgAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertLayoutToGoCacheCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertLayoutToGoCacheCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is a separate step. With
    // attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.custom_alert_layout_to_go_cache_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertLayoutToGoCacheCleanBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the error below reports the ID that just came back
    // null.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // For example, if btnOK is found but this view is not, the message names
      // howManyCacheCanBeCleared and img_alert is never looked up.
      id = R.id.howManyCacheCanBeCleared;
      TextView howManyCacheCanBeCleared = ViewBindings.findChildViewById(rootView, id);
      if (howManyCacheCanBeCleared == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      return new CustomAlertLayoutToGoCacheCleanBinding((LinearLayout) rootView, btnOK,
          howManyCacheCanBeCleared, imgAlert);
    }
    // Turns the integer ID back into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
