/*
 * Binds the privat_policy_for_ads layout, whose ConstraintLayout root contains a Button, a
 * LinearLayout and a TextView. Inflation goes through the inflate overloads into bind, which
 * checks the three searched ids in order and throws on the first one absent. The linearLayout
 * field is filled from the root itself rather than by lookup, so it and getRoot() return the same
 * view.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class PrivatPolicyForAdsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBegin;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView privacyPolicy;

    private PrivatPolicyForAdsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonBegin, @NonNull ConstraintLayout linearLayout,
            @NonNull LinearLayout linearLayout3, @NonNull TextView privacyPolicy) {
        this.rootView = rootView;
        this.buttonBegin = buttonBegin;
        this.linearLayout = linearLayout;
        this.linearLayout3 = linearLayout3;
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as linearLayout.
        return rootView;
    }

    @NonNull
    public static PrivatPolicyForAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so layout attributes on the root that depend on a container are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivatPolicyForAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root rather than parent.
        // Attaching is done by hand below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.privat_policy_for_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivatPolicyForAdsBinding bind(@NonNull View rootView) {
        int id;
        // A break carries control to the code after this block, with id still set to the lookup
        // that failed.
        missingId: {
            id = R.id.buttonBegin;
            // Only descendants of rootView are searched, which is why the root is taken directly
            // for linearLayout below.
            Button buttonBegin = ViewBindings.findChildViewById(rootView, id);
            if (buttonBegin == null) {
                break missingId;
            }

            // The root layout itself is exposed as linearLayout
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type throws ClassCastException.
            return new PrivatPolicyForAdsBinding((ConstraintLayout) rootView, buttonBegin,
                    linearLayout, linearLayout3, privacyPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
