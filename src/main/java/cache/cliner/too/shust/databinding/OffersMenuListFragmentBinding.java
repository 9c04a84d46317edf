/*
 * Binds the offers_menu_list_fragment layout: a ConstraintLayout root and seven child views, among
 * them a nested ConstraintLayout, a RecyclerView, a Toolbar, a ProgressBar and text and image
 * views, each a final field. The inflate overloads create the tree and call bind, which finds the
 * children one by one in a fixed order and gives up at the first one missing.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

/**
 * Every field is checked non-null in bind before construction, so holders of a binding can use any
 * field without a null check.
 */
public final class OffersMenuListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView onBackOffer;

  @NonNull
  public final TextView percenProgress;

  @NonNull
  public final ProgressBar progressBarOffer;

  @NonNull
  public final RecyclerView rvOffersFunction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSuccess;

  private OffersMenuListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull AppCompatImageView onBackOffer,
      @NonNull TextView percenProgress, @NonNull ProgressBar progressBarOffer,
      @NonNull RecyclerView rvOffersFunction, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.onBackOffer = onBackOffer;
    this.percenProgress = percenProgress;
    this.progressBarOffer = progressBarOffer;
    this.rvOffersFunction = rvOffersFunction;
    this.toolbar = toolbar;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersMenuListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersMenuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make the root's layout params; attaching, when asked for,
    // is the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.offers_menu_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersMenuListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The lookups run in the order frame_layout, onBack_offer, percen_progress, progressBarOffer,
    // rv_offers_function, toolbar, tv_success, and id is set before each one; e.g. if the first
    // three are found and progressBarOffer is not, the block breaks with id equal to
    // R.id.progressBarOffer and the later four are never searched.
    missingId: {
      id = R.id.frame_layout;
      // frameLayout is a separate child found by ID, not the root, so it and getRoot() are
      // different views.
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.onBack_offer;
      AppCompatImageView onBackOffer = ViewBindings.findChildViewById(rootView, id);
      if (onBackOffer == null) {
        break missingId;
      }

      id = R.id.percen_progress;
      TextView percenProgress = ViewBindings.findChildViewById(rootView, id);
      if (percenProgress == null) {
        break missingId;
      }

      id = R.id.progressBarOffer;
      ProgressBar progressBarOffer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOffer == null) {
        break missingId;
      }

      id = R.id.rv_offers_function;
      RecyclerView rvOffersFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersFunction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_success;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new OffersMenuListFragmentBinding((ConstraintLayout) rootView, frameLayout, onBackOffer,
          percenProgress, progressBarOffer, rvOffersFunction, toolbar, tvSuccess);
    }
    // getResourceName turns the int ID left in id into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
