/*
 * Holds direct references to the views of the promo_offer_item layout, so callers can fill an
 * offer card without repeated lookups. inflate builds the view tree from the layout and passes it
 * to bind, which resolves each child by ID and then calls the private constructor. A binding
 * exists only when all seven child views were found and the root is a ConstraintLayout; otherwise
 * bind throws before any object is created.
 */
package com.g2a.feature.promo_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.promo_feature.R;

public final class PromoOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promoOfferItemBasePriceText;

  @NonNull
  public final CardView promoOfferItemCardView;

  @NonNull
  public final TextView promoOfferItemDiscountBadge;

  @NonNull
  public final ImageView promoOfferItemPlatformIconImageView;

  @NonNull
  public final TextView promoOfferItemPriceText;

  @NonNull
  public final ImageView promoOfferItemPromoImageView;

  @NonNull
  public final TextView promoOfferItemTitleText;

  /**
   * This is private, so instances come only from bind, which has already checked every argument
   * for null; the fields are final and set only here.
   */
  private PromoOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promoOfferItemBasePriceText, @NonNull CardView promoOfferItemCardView,
      @NonNull TextView promoOfferItemDiscountBadge,
      @NonNull ImageView promoOfferItemPlatformIconImageView,
      @NonNull TextView promoOfferItemPriceText, @NonNull ImageView promoOfferItemPromoImageView,
      @NonNull TextView promoOfferItemTitleText) {
    this.rootView = rootView;
    this.promoOfferItemBasePriceText = promoOfferItemBasePriceText;
    this.promoOfferItemCardView = promoOfferItemCardView;
    this.promoOfferItemDiscountBadge = promoOfferItemDiscountBadge;
    this.promoOfferItemPlatformIconImageView = promoOfferItemPlatformIconImageView;
    this.promoOfferItemPriceText = promoOfferItemPriceText;
    this.promoOfferItemPromoImageView = promoOfferItemPromoImageView;
    this.promoOfferItemTitleText = promoOfferItemTitleText;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent, when non-null, only supplies layout
    // params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.promo_offer_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoOfferItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Each break leaves the block with id still set to the lookup that failed and skips the
    // return; reaching the end of the block means all seven views were found.
    missingId: {
      id = R.id.promoOfferItemBasePriceText;
      // findChildViewById searches within rootView's children and returns null rather than
      // throwing when the ID is absent.
      TextView promoOfferItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (promoOfferItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.promoOfferItemCardView;
      CardView promoOfferItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (promoOfferItemCardView == null) {
        break missingId;
      }

      id = R.id.promoOfferItemDiscountBadge;
      TextView promoOfferItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (promoOfferItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.promoOfferItemPlatformIconImageView;
      ImageView promoOfferItemPlatformIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoOfferItemPlatformIconImageView == null) {
        break missingId;
      }

      id = R.id.promoOfferItemPriceText;
      TextView promoOfferItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (promoOfferItemPriceText == null) {
        break missingId;
      }

      id = R.id.promoOfferItemPromoImageView;
      ImageView promoOfferItemPromoImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoOfferItemPromoImageView == null) {
        break missingId;
      }

      id = R.id.promoOfferItemTitleText;
      TextView promoOfferItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (promoOfferItemTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all children were found.
      return new PromoOfferItemBinding((ConstraintLayout) rootView, promoOfferItemBasePriceText,
          promoOfferItemCardView, promoOfferItemDiscountBadge, promoOfferItemPlatformIconImageView,
          promoOfferItemPriceText, promoOfferItemPromoImageView, promoOfferItemTitleText);
    }
    // For example, if promoOfferItemCardView is absent, id still equals
    // R.id.promoOfferItemCardView, which resolves to a name like
    // package:id/promoOfferItemCardView, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
