/*
 * Binds the remove_ads_layout layout, whose ConstraintLayout root holds eleven required children:
 * two Buttons, two ImageViews, three TextViews, a nested ConstraintLayout, a ScrollView, an
 * appcompat Toolbar and a CardView. Callers get an instance either from an inflate overload, which
 * inflates the layout and forwards the root to bind, or from bind on a root they already have.
 * bind searches the ids one after another in field order. It stops at the first absent id and
 * throws with that id's resource name, so a returned instance always has every field set. Field
 * types must match the layout's view classes, including textView6, which is an ImageView.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class RemoveAdsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPurchaseMonth;

    @NonNull
    public final Button btnPurchaseYear;

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ScrollView scrollView2;

    /**
     * Declared as an ImageView, and bind looks it up under R.id.textView6 with that type.
     */
    @NonNull
    public final ImageView textView6;

    @NonNull
    public final TextView textView7;

    /**
     * This is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be of that
     * class, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtWithoutDiscountMonth;

    @NonNull
    public final TextView txtWithoutDiscountYear;

    @NonNull
    public final CardView yearCardView;

    /**
     * Private, so instances are created only by bind after every lookup has succeeded.
     */
    private RemoveAdsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPurchaseMonth, @NonNull Button btnPurchaseYear,
            @NonNull ImageView buttonClose, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ScrollView scrollView2, @NonNull ImageView textView6,
            @NonNull TextView textView7, @NonNull Toolbar toolbar,
            @NonNull TextView txtWithoutDiscountMonth, @NonNull TextView txtWithoutDiscountYear,
            @NonNull CardView yearCardView) {
        this.rootView = rootView;
        this.btnPurchaseMonth = btnPurchaseMonth;
        this.btnPurchaseYear = btnPurchaseYear;
        this.buttonClose = buttonClose;
        this.constraintLayout2 = constraintLayout2;
        this.scrollView2 = scrollView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.toolbar = toolbar;
        this.txtWithoutDiscountMonth = txtWithoutDiscountMonth;
        this.txtWithoutDiscountYear = txtWithoutDiscountYear;
        this.yearCardView = yearCardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind; all eleven fields are views inside it.
        return rootView;
    }

    @NonNull
    public static RemoveAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoveAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself,
        // which bind and its cast need. parent, when given, only shapes the root's layout params.
        // With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.remove_ads_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveAdsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id into id, so once a null result breaks out, id still
        // names that view. For example, if button_close and toolbar are both absent, the error
        // names button_close, the earlier check.
        missingId: {
            id = R.id.btnPurchaseMonth;
            // findChildViewById looks through the root's descendants only. The generic result is
            // cast to the variable's type, so a wrong class throws ClassCastException rather than
            // being treated as missing.
            Button btnPurchaseMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchaseMonth == null) {
                break missingId;
            }

            id = R.id.btnPurchaseYear;
            Button btnPurchaseYear = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchaseYear == null) {
                break missingId;
            }

            id = R.id.button_close;
            ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.textView6;
            ImageView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_withoutDiscountMonth;
            TextView txtWithoutDiscountMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtWithoutDiscountMonth == null) {
                break missingId;
            }

            id = R.id.txt_withoutDiscountYear;
            TextView txtWithoutDiscountYear = ViewBindings.findChildViewById(rootView, id);
            if (txtWithoutDiscountYear == null) {
                break missingId;
            }

            id = R.id.year_cardView;
            CardView yearCardView = ViewBindings.findChildViewById(rootView, id);
            if (yearCardView == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout for this cast.
            return new RemoveAdsLayoutBinding((ConstraintLayout) rootView, btnPurchaseMonth,
                    btnPurchaseYear, buttonClose, constraintLayout2, scrollView2, textView6,
                    textView7, toolbar, txtWithoutDiscountMonth, txtWithoutDiscountYear,
                    yearCardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; a missing required view is reported as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
