/*
 * Holds typed references to the views of the photo_item_parent_line layout: a ConstraintLayout
 * root with a RecyclerView, a TextView, a CheckBox and two ImageViews. Callers can inflate the
 * layout through one of the inflate overloads, which hand the new root to bind, or they can pass a
 * root they already have straight to bind. bind looks up each required child by id and builds the
 * instance only when all five are found. Once an instance exists, every public field is therefore
 * non-null; otherwise bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class PhotoItemParentLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView childRv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final ImageView imageLine;

    @NonNull
    public final CheckBox photoCheckBox;

    @NonNull
    public final ImageView photoIv;

    private PhotoItemParentLineBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView childRv,
            @NonNull TextView dateTv, @NonNull ImageView imageLine, @NonNull CheckBox photoCheckBox,
            @NonNull ImageView photoIv) {
        this.rootView = rootView;
        this.childRv = childRv;
        this.dateTv = dateTv;
        this.imageLine = imageLine;
        this.photoCheckBox = photoCheckBox;
        this.photoIv = photoIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, and the five child fields are
        // descendants of it.
        return rootView;
    }

    @NonNull
    public static PhotoItemParentLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoItemParentLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated view itself
        // rather than the parent. parent is still passed so the root's layout params are built for
        // that container. When attachToParent is true, parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.photo_item_parent_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoItemParentLineBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so when a break leaves this block, id
        // names the first view not found. Checks run in field order: if both date_tv and photo_iv
        // were absent, only date_tv would be reported.
        missingId: {
            id = R.id.child_rv;
            // findChildViewById searches the root's descendants, not the root itself. The result
            // type is inferred from the variable, so a view with this id but another class fails
            // with ClassCastException instead of reaching the null check.
            RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
            if (childRv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.image_line;
            ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
            if (imageLine == null) {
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

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new PhotoItemParentLineBinding((ConstraintLayout) rootView, childRv, dateTv,
                    imageLine, photoCheckBox, photoIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break; the message carries the full resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
