/*
 * Gives typed access to the feedback_layout resource: a send button, a close image, a text field
 * for the feedback body and a toolbar under a LinearLayout root. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up each child by id and constructs the binding
 * only when all four are present; otherwise it throws, naming the first id it could not find.
 * Callers keep the returned object and read its public fields instead of searching the tree
 * themselves.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class FeedbackLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final EditText eTxtFeedbackBody;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the four
   * views is null.
   */
  private FeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView buttonClose, @NonNull EditText eTxtFeedbackBody, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.buttonClose = buttonClose;
    this.eTxtFeedbackBody = eTxtFeedbackBody;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving the attach to the addView below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.eTxtFeedbackBody;
      EditText eTxtFeedbackBody = ViewBindings.findChildViewById(rootView, id);
      if (eTxtFeedbackBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new FeedbackLayoutBinding((LinearLayout) rootView, btnSend, buttonClose,
          eTxtFeedbackBody, toolbar);
    }
    // Reached only by a break. If both button_close and toolbar are absent, only button_close is
    // named, since lookups run in field order and stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
