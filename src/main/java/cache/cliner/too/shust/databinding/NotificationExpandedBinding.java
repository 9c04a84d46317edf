/*
 * Binds the notification_expanded layout, a LinearLayout root with an ImageView and a TextView
 * found beneath it. The inflate overloads create the view tree and pass it to bind, which finds
 * the image first and the text view second, and throws naming the first one absent.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class NotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textViewExpanded;

  private NotificationExpandedBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView textViewExpanded) {
    this.rootView = rootView;
    this.image = image;
    this.textViewExpanded = textViewExpanded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params at this point; attaching, when requested,
    // is the separate addView step and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // id is rewritten before each lookup, so a break leaves the ID of the view just found missing;
    // e.g. image present and text_view_expanded absent leaves id at R.id.text_view_expanded.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_view_expanded;
      TextView textViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpanded == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NotificationExpandedBinding((LinearLayout) rootView, image, textViewExpanded);
    }
    // The int ID becomes a readable resource name of the form package:id/entry before it goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
