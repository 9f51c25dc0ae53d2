/*
 * Wraps an inflated last-searched-product card so callers can reach its views without repeated
 * lookups: the title, price, base price, discount badge and unavailable-product text, plus the
 * cover image, card and guideline. inflate builds the view hierarchy and passes its root to bind.
 * bind finds each child view by resource ID and gives them to the private constructor, so every
 * child field of an instance is non-null. Callers fill in the card through the public final fields
 * and place getRoot in their container.
 */
package com.g2a.feature.wishlist_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.wishlist_feature.R;

public final class LastSearchedProductsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastSearchedProductsItemBasePriceText;

  @NonNull
  public final CardView lastSearchedProductsItemCardView;

  @NonNull
  public final ImageView lastSearchedProductsItemCoverImage;

  @NonNull
  public final TextView lastSearchedProductsItemDiscountBadge;

  /**
   * A ConstraintLayout positioning helper rather than a visible view, yet bind requires it like
   * the others, so the layout must still declare this ID.
   */
  @NonNull
  public final Guideline lastSearchedProductsItemGuideline;

  @NonNull
  public final TextView lastSearchedProductsItemPriceText;

  @NonNull
  public final TextView lastSearchedProductsItemTitleText;

  @NonNull
  public final TextView lastSearchedProductsItemUnavailableProductText;

  private LastSearchedProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastSearchedProductsItemBasePriceText,
      @NonNull CardView lastSearchedProductsItemCardView,
      @NonNull ImageView lastSearchedProductsItemCoverImage,
      @NonNull TextView lastSearchedProductsItemDiscountBadge,
      @NonNull Guideline lastSearchedProductsItemGuideline,
      @NonNull TextView lastSearchedProductsItemPriceText,
      @NonNull TextView lastSearchedProductsItemTitleText,
      @NonNull TextView lastSearchedProductsItemUnavailableProductText) {
    this.rootView = rootView;
    this.lastSearchedProductsItemBasePriceText = lastSearchedProductsItemBasePriceText;
    this.lastSearchedProductsItemCardView = lastSearchedProductsItemCardView;
    this.lastSearchedProductsItemCoverImage = lastSearchedProductsItemCoverImage;
    this.lastSearchedProductsItemDiscountBadge = lastSearchedProductsItemDiscountBadge;
    this.lastSearchedProductsItemGuideline = lastSearchedProductsItemGuideline;
    this.lastSearchedProductsItemPriceText = lastSearchedProductsItemPriceText;
    this.lastSearchedProductsItemTitleText = lastSearchedProductsItemTitleText;
    this.lastSearchedProductsItemUnavailableProductText = lastSearchedProductsItemUnavailableProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastSearchedProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes LayoutInflater return the layout's own root rather than
    // parent, which is the view bind needs; parent, if given, still supplies the layout
    // parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.last_searched_products_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastSearchedProductsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break skips the return with id still naming the
    // view that was not found. Lookups run in field order and stop at the first missing view, and
    // later views are never searched.
    missingId: {
      id = R.id.lastSearchedProductsItemBasePriceText;
      TextView lastSearchedProductsItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.lastSearchedProductsItemCardView;
      CardView lastSearchedProductsItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemCardView == null) {
        break missingId;
      }

      id = R.id.lastSearchedProductsItemCoverImage;
      ImageView lastSearchedProductsItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemCoverImage == null) {
        break missingId;
      }

      id = R.id.lastSearchedProductsItemDiscountBadge;
      TextView lastSearchedProductsItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.lastSearchedProductsItemGuideline;
      Guideline lastSearchedProductsItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemGuideline == null) {
        break missingId;
      }

      id = R.id.lastSearchedProductsItemPriceText;
      TextView lastSearchedProductsItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemPriceText == null) {
        break missingId;
      }

      id = R.id.lastSearchedProductsItemTitleText;
      TextView lastSearchedProductsItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemTitleText == null) {
        break missingId;
      }

      id = R.id.lastSearchedProductsItemUnavailableProductText;
      TextView lastSearchedProductsItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedProductsItemUnavailableProductText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LastSearchedProductsItemBinding((ConstraintLayout) rootView,
          lastSearchedProductsItemBasePriceText, lastSearchedProductsItemCardView,
          lastSearchedProductsItemCoverImage, lastSearchedProductsItemDiscountBadge,
          lastSearchedProductsItemGuideline, lastSearchedProductsItemPriceText,
          lastSearchedProductsItemTitleText, lastSearchedProductsItemUnavailableProductText);
    }
    // Example: if the cover image is absent, id equals R.id.lastSearchedProductsItemCoverImage
    // when the break runs. getResourceName turns it into a full name ending in
    // id/lastSearchedProductsItemCoverImage, and the exception message carries that name; the
    // discount badge and later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
