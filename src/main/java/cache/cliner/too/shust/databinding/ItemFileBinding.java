/*
 * Gives typed access to the item_file row: a checkbox, a file name text, an icon image and a
 * second text view, all inside a ConstraintLayout root. inflate builds the row and delegates to
 * bind. bind searches for the four children in order and returns a binding only when each one was
 * found. The first gap ends the search with a NullPointerException carrying that view's resource
 * name.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxF;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView weightMb;

  /**
   * Private; instances come only through bind, after all four views have been found.
   */
  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBoxF,
      @NonNull TextView fileNameTv, @NonNull ImageView imageIc, @NonNull TextView weightMb) {
    this.rootView = rootView;
    this.checkBoxF = checkBoxF;
    this.fileNameTv = fileNameTv;
    this.imageIc = imageIc;
    this.weightMb = weightMb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the explicit addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Four lookups in field order. Each one assigns id before searching, so the code after the
    // block can report whichever lookup failed.
    missingId: {
      id = R.id.checkBoxF;
      CheckBox checkBoxF = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxF == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.image_ic;
      ImageView imageIc = ViewBindings.findChildViewById(rootView, id);
      if (imageIc == null) {
        break missingId;
      }

      id = R.id.weightMb;
      TextView weightMb = ViewBindings.findChildViewById(rootView, id);
      if (weightMb == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ItemFileBinding((ConstraintLayout) rootView, checkBoxF, fileNameTv, imageIc,
          weightMb);
    }
    // With image_ic absent, checkBoxF and file_name_tv pass, id stays at R.id.image_ic, and
    // weightMb is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
