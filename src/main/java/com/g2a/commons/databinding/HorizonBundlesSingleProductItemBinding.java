/*
 * Maps the views of the horizon_bundles_single_product_item layout to typed final fields. Callers
 * get an instance in one of two ways: from inflate, which builds the layout and then calls bind,
 * or from bind directly on a root inflated elsewhere. bind looks up each required child once, in a
 * fixed order. Only then does the private constructor store the views, so a returned binding never
 * holds a null view. The root ConstraintLayout is exposed both through getRoot and as the
 * container field.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class HorizonBundlesSingleProductItemBinding implements ViewBinding {
  /**
   * The same object as horizonBundlesSingleProductContainer, because bind passes the cast root
   * view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView horizonBundlesSingleProductCardView;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is never a
   * separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout horizonBundlesSingleProductContainer;

  @NonNull
  public final ImageView horizonBundlesSingleProductCoverImage;

  @NonNull
  public final TextView horizonBundlesSingleProductDiscountBadge;

  @NonNull
  public final TextView horizonBundlesSingleProductOldPriceText;

  @NonNull
  public final TextView horizonBundlesSingleProductPriceText;

  @NonNull
  public final TextView horizonBundlesSingleProductSellerText;

  @NonNull
  public final TextView horizonBundlesSingleProductTagsText;

  @NonNull
  public final TextView horizonBundlesSingleProductTitleText;

  /**
   * Private, so bind is the only way to create an instance. By the time it runs, every reference
   * it stores has already been checked for null.
   */
  private HorizonBundlesSingleProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView horizonBundlesSingleProductCardView,
      @NonNull ConstraintLayout horizonBundlesSingleProductContainer,
      @NonNull ImageView horizonBundlesSingleProductCoverImage,
      @NonNull TextView horizonBundlesSingleProductDiscountBadge,
      @NonNull TextView horizonBundlesSingleProductOldPriceText,
      @NonNull TextView horizonBundlesSingleProductPriceText,
      @NonNull TextView horizonBundlesSingleProductSellerText,
      @NonNull TextView horizonBundlesSingleProductTagsText,
      @NonNull TextView horizonBundlesSingleProductTitleText) {
    this.rootView = rootView;
    this.horizonBundlesSingleProductCardView = horizonBundlesSingleProductCardView;
    this.horizonBundlesSingleProductContainer = horizonBundlesSingleProductContainer;
    this.horizonBundlesSingleProductCoverImage = horizonBundlesSingleProductCoverImage;
    this.horizonBundlesSingleProductDiscountBadge = horizonBundlesSingleProductDiscountBadge;
    this.horizonBundlesSingleProductOldPriceText = horizonBundlesSingleProductOldPriceText;
    this.horizonBundlesSingleProductPriceText = horizonBundlesSingleProductPriceText;
    this.horizonBundlesSingleProductSellerText = horizonBundlesSingleProductSellerText;
    this.horizonBundlesSingleProductTagsText = horizonBundlesSingleProductTagsText;
    this.horizonBundlesSingleProductTitleText = horizonBundlesSingleProductTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params, and then
   * adds the root itself when asked. Because bind runs after addView, a missing child still throws
   * after the root has been attached. Passing true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static HorizonBundlesSingleProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_bundles_single_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child with ViewBindings.findChildViewById, which searches the views below
   * rootView. The first lookup that returns null ends the block, and the id assigned just before
   * it names the missing view. If both the price and the title text are absent, only the price id
   * is reported, because it is checked earlier.
   */
  @NonNull
  public static HorizonBundlesSingleProductItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.horizonBundlesSingleProductCardView;
      // findChildViewById is generic, so its result is cast to CardView on assignment. An id that
      // belongs to a different view type throws ClassCastException here instead of taking the null
      // path.
      CardView horizonBundlesSingleProductCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after the card view check, so a root
      // of another type that also lacks the card view reports the missing id rather than failing
      // the cast.
      ConstraintLayout horizonBundlesSingleProductContainer = (ConstraintLayout) rootView;

      id = R.id.horizonBundlesSingleProductCoverImage;
      ImageView horizonBundlesSingleProductCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductCoverImage == null) {
        break missingId;
      }

      id = R.id.horizonBundlesSingleProductDiscountBadge;
      TextView horizonBundlesSingleProductDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductDiscountBadge == null) {
        break missingId;
      }

      id = R.id.horizonBundlesSingleProductOldPriceText;
      TextView horizonBundlesSingleProductOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductOldPriceText == null) {
        break missingId;
      }

      id = R.id.horizonBundlesSingleProductPriceText;
      TextView horizonBundlesSingleProductPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductPriceText == null) {
        break missingId;
      }

      id = R.id.horizonBundlesSingleProductSellerText;
      TextView horizonBundlesSingleProductSellerText = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductSellerText == null) {
        break missingId;
      }

      id = R.id.horizonBundlesSingleProductTagsText;
      TextView horizonBundlesSingleProductTagsText = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductTagsText == null) {
        break missingId;
      }

      id = R.id.horizonBundlesSingleProductTitleText;
      TextView horizonBundlesSingleProductTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesSingleProductTitleText == null) {
        break missingId;
      }

      return new HorizonBundlesSingleProductItemBinding((ConstraintLayout) rootView,
          horizonBundlesSingleProductCardView, horizonBundlesSingleProductContainer,
          horizonBundlesSingleProductCoverImage, horizonBundlesSingleProductDiscountBadge,
          horizonBundlesSingleProductOldPriceText, horizonBundlesSingleProductPriceText,
          horizonBundlesSingleProductSellerText, horizonBundlesSingleProductTagsText,
          horizonBundlesSingleProductTitleText);
    }
    // Only reached through a break, so id holds the failed lookup. getResourceName turns that int
    // into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and no partly filled binding ever
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
