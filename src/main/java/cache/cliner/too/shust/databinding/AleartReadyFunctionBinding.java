/*
 * Gives typed access to a layout whose root is a LinearLayoutCompat holding a text view and a
 * button. Both inflate overloads end in bind, which can also take a root inflated elsewhere. bind
 * finds both children by id and builds the holder only when both exist, so each public field is
 * non-null on any instance.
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

public final class AleartReadyFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView mainTextAlert;

  @NonNull
  public final Button okBtn;

  private AleartReadyFunctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mainTextAlert, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.mainTextAlert = mainTextAlert;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AleartReadyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AleartReadyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attachToParent alone decides the addView below; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.aleart_ready_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AleartReadyFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mainTextAlert;
      TextView mainTextAlert = ViewBindings.findChildViewById(rootView, id);
      if (mainTextAlert == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new AleartReadyFunctionBinding((LinearLayoutCompat) rootView, mainTextAlert, okBtn);
    }
    // Example: if mainTextAlert is absent, id still holds R.id.mainTextAlert, so that name is
    // reported even when okBtn is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
