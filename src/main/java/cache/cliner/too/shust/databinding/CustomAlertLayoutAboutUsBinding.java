/*
 * Binds the custom_alert_layout_about_us layout: a LinearLayout root with a button btnOK, an image
 * img_alert and text views privacy and txtVersionApp. inflate creates the view tree and bind
 * collects the four views in that order into final public fields. Any view not found aborts
 * binding with a NullPointerException carrying that view's resource name.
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

public final class CustomAlertLayoutAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView txtVersionApp;

  private CustomAlertLayoutAboutUsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView imgAlert, @NonNull TextView privacy, @NonNull TextView txtVersionApp) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgAlert = imgAlert;
    this.privacy = privacy;
    this.txtVersionApp = txtVersionApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertLayoutAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertLayoutAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The root is added to it only on request,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_alert_layout_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertLayoutAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so the
    // constructor only runs once all views are found.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // This view is checked last, so its absence is reported only when the three earlier views
      // were all found.
      id = R.id.txtVersionApp;
      TextView txtVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionApp == null) {
        break missingId;
      }

      return new CustomAlertLayoutAboutUsBinding((LinearLayout) rootView, btnOK, imgAlert, privacy,
          txtVersionApp);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
