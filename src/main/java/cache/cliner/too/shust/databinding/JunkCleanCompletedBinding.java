/*
 * Binds the junk_clean_completed resource, a FrameLayout root containing an ImageView and a
 * TextView, to typed fields. inflate creates the tree and passes it to bind. bind finds loadImage
 * and then txtAppName by id and builds the binding only when both are present, otherwise it throws
 * naming the missing one.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class JunkCleanCompletedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final TextView txtAppName;

  /**
   * Private; bind is the only way in, and it has already verified both views.
   */
  private JunkCleanCompletedBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadImage,
      @NonNull TextView txtAppName) {
    this.rootView = rootView;
    this.loadImage = loadImage;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkCleanCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView branch does, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.junk_clean_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkCleanCompletedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.loadImage;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new JunkCleanCompletedBinding((FrameLayout) rootView, loadImage, txtAppName);
    }
    // For example, if loadImage is missing, id holds R.id.loadImage and txtAppName is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
