/*
 * Binds the policy_fragment layout: a ConstraintLayout root holding a Button, a LinearLayout, a
 * nested ConstraintLayout and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each searched child by id and either returns a fully populated
 * instance or throws, naming the first absent view. Unlike the other children, linearLayout is not
 * searched for but taken from the root, so linearLayout and getRoot() refer to the same object.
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

public final class PolicyFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBegin;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final ConstraintLayout loadBarInPolicy;

    @NonNull
    public final TextView privacyPolicy;

    private PolicyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBegin,
            @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout3,
            @NonNull ConstraintLayout loadBarInPolicy, @NonNull TextView privacyPolicy) {
        this.rootView = rootView;
        this.buttonBegin = buttonBegin;
        this.linearLayout = linearLayout;
        this.linearLayout3 = linearLayout3;
        this.loadBarInPolicy = loadBarInPolicy;
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view, the same object held in linearLayout.
        return rootView;
    }

    @NonNull
    public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; callers add getRoot() to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind needs to
        // cast; parent only supplies layout params here. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.policy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PolicyFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after a break it identifies the
        // view that was missing.
        missingId: {
            id = R.id.buttonBegin;
            Button buttonBegin = ViewBindings.findChildViewById(rootView, id);
            if (buttonBegin == null) {
                break missingId;
            }

            // The root layout itself is exposed as linearLayout
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            // The root was taken without a search, so it can never trigger the missing-id error;
            // lookups resume here with linearLayout3.
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.loadBarInPolicy;
            ConstraintLayout loadBarInPolicy = ViewBindings.findChildViewById(rootView, id);
            if (loadBarInPolicy == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already cast for linearLayout, and
            // both casts need a ConstraintLayout root.
            return new PolicyFragmentBinding((ConstraintLayout) rootView, buttonBegin, linearLayout,
                    linearLayout3, loadBarInPolicy, privacyPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when any of the four searched ids is absent. For example, a layout that lacks
        // loadBarInPolicy but has everything else reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
