/*
 * Binds the unused_app_item layout: a LinearLayout root with a CheckBox, three TextViews and an
 * ImageView. It reuses the four ids of ScanningFragmentItemBinding and adds checkBx, which bind
 * checks first. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the five children in order and returns a fully populated instance when all exist; otherwise it
 * throws with the resource name of the first missing id.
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

public final class UnusedAppItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBx;

    @NonNull
    public final TextView recyclerAppNameApp;

    @NonNull
    public final TextView recyclerAppPath;

    @NonNull
    public final ImageView recyclerAppThumb;

    @NonNull
    public final TextView txtSizeApp;

    private UnusedAppItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBx,
            @NonNull TextView recyclerAppNameApp, @NonNull TextView recyclerAppPath,
            @NonNull ImageView recyclerAppThumb, @NonNull TextView txtSizeApp) {
        this.rootView = rootView;
        this.checkBx = checkBx;
        this.recyclerAppNameApp = recyclerAppNameApp;
        this.recyclerAppPath = recyclerAppPath;
        this.recyclerAppThumb = recyclerAppThumb;
        this.txtSizeApp = txtSizeApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind.
        return rootView;
    }

    @NonNull
    public static UnusedAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnusedAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root for bind. The manual
        // addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.unused_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnusedAppItemBinding bind(@NonNull View rootView) {
        int id;
        // Because checkBx is checked first, a layout lacking both checkBx and txt_sizeApp reports
        // checkBx.
        missingId: {
            id = R.id.checkBx;
            // Searches only the root's descendants; a view with this id that is not a CheckBox
            // throws ClassCastException.
            CheckBox checkBx = ViewBindings.findChildViewById(rootView, id);
            if (checkBx == null) {
                break missingId;
            }

            id = R.id.recyclerAppNameApp;
            TextView recyclerAppNameApp = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAppNameApp == null) {
                break missingId;
            }

            id = R.id.recyclerAppPath;
            TextView recyclerAppPath = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAppPath == null) {
                break missingId;
            }

            id = R.id.recyclerAppThumb;
            ImageView recyclerAppThumb = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAppThumb == null) {
                break missingId;
            }

            id = R.id.txt_sizeApp;
            TextView txtSizeApp = ViewBindings.findChildViewById(rootView, id);
            if (txtSizeApp == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root.
            return new UnusedAppItemBinding((LinearLayout) rootView, checkBx, recyclerAppNameApp,
                    recyclerAppPath, recyclerAppThumb, txtSizeApp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id holding the failed lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
