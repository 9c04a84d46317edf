/*
 * Binds the offer_item layout: a ConstraintLayout root, an AppCompatImageView and a
 * MaterialTextView found under it, with the root also exposed as itemLayout. Inflation passes the
 * root to bind, which looks up the image and then the text view, and throws naming the first one
 * not found.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

import com.google.android.material.textview.MaterialTextView;

public final class OfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageOfferPicture;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialTextView textDescriptionOffer;

  private OfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageOfferPicture, @NonNull ConstraintLayout itemLayout,
      @NonNull MaterialTextView textDescriptionOffer) {
    this.rootView = rootView;
    this.imageOfferPicture = imageOfferPicture;
    this.itemLayout = itemLayout;
    this.textDescriptionOffer = textDescriptionOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's ID; e.g.
    // image_offer_picture found but text_descriptionOffer absent leaves id at
    // R.id.text_descriptionOffer.
    missingId: {
      id = R.id.image_offer_picture;
      AppCompatImageView imageOfferPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageOfferPicture == null) {
        break missingId;
      }

      // itemLayout needs no lookup because it is the root itself, so itemLayout and getRoot() are
      // the same object; this cast and the one in the return throw ClassCastException for a root
      // of another type.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.text_descriptionOffer;
      MaterialTextView textDescriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionOffer == null) {
        break missingId;
      }

      return new OfferItemBinding((ConstraintLayout) rootView, imageOfferPicture, itemLayout,
          textDescriptionOffer);
    }
    // The exception carries the full resource name of the missing ID, of the form
    // package:id/entry, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
