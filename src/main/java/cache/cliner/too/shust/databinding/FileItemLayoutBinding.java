/*
 * Binds the file_item_layout resource, a ConstraintLayout row with two text views and an image, to
 * typed fields. inflate builds the tree and passes it to bind. bind looks up howMg_tv, imageView3
 * and name_tv in that order and returns a binding only when all three exist; otherwise it throws
 * with the resource name of the first one missing.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class FileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howMgTv;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nameTv;

  /**
   * Private; instances are made only by bind once every view has been found.
   */
  private FileItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView howMgTv,
      @NonNull ImageView imageView3, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.howMgTv = howMgTv;
    this.imageView3 = imageView3;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is created detached, and its root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the addView below is the one place
    // the root joins parent; that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.file_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.howMg_tv;
      TextView howMgTv = ViewBindings.findChildViewById(rootView, id);
      if (howMgTv == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FileItemLayoutBinding((ConstraintLayout) rootView, howMgTv, imageView3, nameTv);
    }
    // For example, with only name_tv absent, howMg_tv and imageView3 pass, id is left at
    // R.id.name_tv, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
