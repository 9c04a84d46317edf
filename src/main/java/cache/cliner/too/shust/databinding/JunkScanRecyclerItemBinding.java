/*
 * Provides typed fields for the junk_scan_recycler_item row, a LinearLayout root with four text
 * views, a checkbox and an image. inflate builds the row and hands it to bind. bind checks the six
 * ids one after another and constructs the binding only after all of them resolve. The first id
 * that resolves to nothing stops bind and is reported by resource name in a NullPointerException,
 * so callers never see a binding with a null field.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class JunkScanRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headCacheSize;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView recyclerJunkAppNameApp;

  @NonNull
  public final TextView recyclerJunkAppPath;

  @NonNull
  public final ImageView recyclerJunkAppThump;

  @NonNull
  public final TextView txtGame;

  /**
   * Private; reached only from bind, once all six views have been found.
   */
  private JunkScanRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headCacheSize, @NonNull CheckBox itemCheckBox,
      @NonNull TextView recyclerJunkAppNameApp, @NonNull TextView recyclerJunkAppPath,
      @NonNull ImageView recyclerJunkAppThump, @NonNull TextView txtGame) {
    this.rootView = rootView;
    this.headCacheSize = headCacheSize;
    this.itemCheckBox = itemCheckBox;
    this.recyclerJunkAppNameApp = recyclerJunkAppNameApp;
    this.recyclerJunkAppPath = recyclerJunkAppPath;
    this.recyclerJunkAppThump = recyclerJunkAppThump;
    this.txtGame = txtGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkScanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row root is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkScanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater size the root for that
    // parent. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_scan_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkScanRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Six lookups in field order, each storing its id first, so a break leaves the id of the
    // failing view.
    missingId: {
      id = R.id.headCacheSize;
      TextView headCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (headCacheSize == null) {
        break missingId;
      }

      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.recyclerJunkAppNameApp;
      TextView recyclerJunkAppNameApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJunkAppNameApp == null) {
        break missingId;
      }

      id = R.id.recyclerJunkAppPath;
      TextView recyclerJunkAppPath = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJunkAppPath == null) {
        break missingId;
      }

      id = R.id.recyclerJunkAppThump;
      ImageView recyclerJunkAppThump = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJunkAppThump == null) {
        break missingId;
      }

      id = R.id.txt_game;
      TextView txtGame = ViewBindings.findChildViewById(rootView, id);
      if (txtGame == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new JunkScanRecyclerItemBinding((LinearLayout) rootView, headCacheSize, itemCheckBox,
          recyclerJunkAppNameApp, recyclerJunkAppPath, recyclerJunkAppThump, txtGame);
    }
    // If only txt_game is missing, the first five lookups succeed and id is R.id.txt_game, the
    // last one assigned. If headCacheSize is missing, bind stops at once and no other lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
