/*
 * Binds the alear_custom_temp_later_fun layout: a LinearLayoutCompat root holding an OK button and
 * a text view. bind requires both views before it returns an instance.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class AlearCustomTempLaterFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnOkAlert;

  @NonNull
  public final TextView textView15;

  private AlearCustomTempLaterFunBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnOkAlert, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.btnOkAlert = btnOkAlert;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlearCustomTempLaterFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlearCustomTempLaterFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added to parent afterwards, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.alear_custom_temp_later_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlearCustomTempLaterFunBinding bind(@NonNull View rootView) {
    int id;
    // btn_ok_alert is checked before textView15, so if both are missing the error reports
    // btn_ok_alert.
    missingId: {
      id = R.id.btn_ok_alert;
      Button btnOkAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnOkAlert == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a different root type throws ClassCastException.
      return new AlearCustomTempLaterFunBinding((LinearLayoutCompat) rootView, btnOkAlert,
          textView15);
    }
    // Reached only by a break, with id still holding the lookup that failed; its resource name
    // goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
