/*
 * Binds the alear_dialog_custom_junk_punk layout: a LinearLayoutCompat root holding an OK button
 * and a text view. bind finds both views by id and throws if either is missing.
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

public final class AlearDialogCustomJunkPunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button alertOkBtn;

  @NonNull
  public final TextView howMgTv;

  private AlearDialogCustomJunkPunkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button alertOkBtn, @NonNull TextView howMgTv) {
    this.rootView = rootView;
    this.alertOkBtn = alertOkBtn;
    this.howMgTv = howMgTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlearDialogCustomJunkPunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlearDialogCustomJunkPunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; a null parent in
    // that case throws.
    View root = inflater.inflate(R.layout.alear_dialog_custom_junk_punk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlearDialogCustomJunkPunkBinding bind(@NonNull View rootView) {
    int id;
    // alert_ok_btn is checked first, then how_mg_tv, so when both are missing the exception names
    // alert_ok_btn.
    missingId: {
      id = R.id.alert_ok_btn;
      Button alertOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertOkBtn == null) {
        break missingId;
      }

      id = R.id.how_mg_tv;
      TextView howMgTv = ViewBindings.findChildViewById(rootView, id);
      if (howMgTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a layout with another root type throws
      // ClassCastException.
      return new AlearDialogCustomJunkPunkBinding((LinearLayoutCompat) rootView, alertOkBtn,
          howMgTv);
    }
    // Uses the id left from the failed lookup to report the missing view's resource name in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
