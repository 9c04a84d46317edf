/*
 * Binds the custom_aleart_dialog_delete_files layout, whose LinearLayoutCompat root holds one
 * button and two text views. inflate creates the tree from the layout resource and passes it to
 * bind, which finds alert_ok_btn, how_mg_tv and how_photo in that order and keeps them in final
 * fields. The first ID not found ends binding with a NullPointerException naming it.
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

public final class CustomAleartDialogDeleteFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button alertOkBtn;

  @NonNull
  public final TextView howMgTv;

  @NonNull
  public final TextView howPhoto;

  private CustomAleartDialogDeleteFilesBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CustomAleartDialogDeleteFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAleartDialogDeleteFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView fails. During inflation the
    // parent is used for layout params only.
    View root = inflater.inflate(R.layout.custom_aleart_dialog_delete_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAleartDialogDeleteFilesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and skips the constructor, landing on the error path below.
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

      // The cast requires the root view to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new CustomAleartDialogDeleteFilesBinding((LinearLayoutCompat) rootView, alertOkBtn,
          howMgTv, howPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
