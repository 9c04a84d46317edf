/*
 * Binds the photo_item layout: a ConstraintLayout root with a TextView, a CheckBox and an
 * ImageView found beneath it, each exposed as a final field. Both inflate overloads pass the root
 * to bind, which searches for the three children in order and throws naming the first one that is
 * absent.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateInItem;

  @NonNull
  public final CheckBox photoCheckBox;

  @NonNull
  public final ImageView photoIv;

  private PhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateInItem,
      @NonNull CheckBox photoCheckBox, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.dateInItem = dateInItem;
    this.photoCheckBox = photoCheckBox;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-based layout params; the addView
    // below attaches it only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // id is updated before each search, so a break reports the first missing child; e.g.
    // date_in_item and photo_checkBox found but photo_iv absent leaves id at R.id.photo_iv.
    missingId: {
      id = R.id.date_in_item;
      TextView dateInItem = ViewBindings.findChildViewById(rootView, id);
      if (dateInItem == null) {
        break missingId;
      }

      id = R.id.photo_checkBox;
      CheckBox photoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (photoCheckBox == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // All three children were found by this point; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PhotoItemBinding((ConstraintLayout) rootView, dateInItem, photoCheckBox, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
