/*
 * Binds the custom_aleart_dialog_delete_photo layout: a button alert_ok_btn and text views
 * how_mg_tv and how_photo under a LinearLayoutCompat root. inflate loads the resource and bind
 * looks up the views in order. It returns one holder with final fields, or throws a
 * NullPointerException that names the first missing ID.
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

public final class CustomAleartDialogDeletePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button alertOkBtn;

  @NonNull
  public final TextView howMgTv;

  @NonNull
  public final TextView howPhoto;

  private CustomAleartDialogDeletePhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button alertOkBtn, @NonNull TextView howMgTv, @NonNull TextView howPhoto) {
    this.rootView = rootView;
    this.alertOkBtn = alertOkBtn;
    this.howMgTv = howMgTv;
    this.howPhoto = howPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAleartDialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAleartDialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_aleart_dialog_delete_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAleartDialogDeletePhotoBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up. For example, if how_mg_tv is absent, the break happens
    // with id equal to R.id.how_mg_tv.
    int id;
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

      id = R.id.how_photo;
      TextView howPhoto = ViewBindings.findChildViewById(rootView, id);
      if (howPhoto == null) {
        break missingId;
      }

      return new CustomAleartDialogDeletePhotoBinding((LinearLayoutCompat) rootView, alertOkBtn,
          howMgTv, howPhoto);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
