/*
 * Binds a bundle product row, rooted in a ConstraintLayout, exposing its card, cover image, layout
 * guideline, discount badge and price, seller and title texts as typed fields. Callers either
 * inflate the cart_bundle_product_item layout through inflate, which delegates to bind, or pass an
 * existing root straight to bind. bind checks eight required children in declaration order and
 * throws on the first one it cannot find, so a returned binding has every field set. The class
 * holds no other state and does no formatting of prices or titles.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CartBundleProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartBundleProductItemBasePriceText;

  @NonNull
  public final CardView cartBundleProductItemCardView;

  @NonNull
  public final ImageView cartBundleProductItemCoverImage;

  @NonNull
  public final TextView cartBundleProductItemDiscountBadge;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn, yet it is required
   * here like any other view, so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline cartBundleProductItemGuideline;

  @NonNull
  public final TextView cartBundleProductItemPriceText;

  @NonNull
  public final TextView cartBundleProductItemSellerNameText;

  @NonNull
  public final TextView cartBundleProductItemTitleText;

  /**
   * Private so that instances exist only after bind has confirmed each view.
   */
  private CartBundleProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartBundleProductItemBasePriceText,
      @NonNull CardView cartBundleProductItemCardView,
      @NonNull ImageView cartBundleProductItemCoverImage,
      @NonNull TextView cartBundleProductItemDiscountBadge,
      @NonNull Guideline cartBundleProductItemGuideline,
      @NonNull TextView cartBundleProductItemPriceText,
      @NonNull TextView cartBundleProductItemSellerNameText,
      @NonNull TextView cartBundleProductItemTitleText) {
    this.rootView = rootView;
    this.cartBundleProductItemBasePriceText = cartBundleProductItemBasePriceText;
    this.cartBundleProductItemCardView = cartBundleProductItemCardView;
    this.cartBundleProductItemCoverImage = cartBundleProductItemCoverImage;
    this.cartBundleProductItemDiscountBadge = cartBundleProductItemDiscountBadge;
    this.cartBundleProductItemGuideline = cartBundleProductItemGuideline;
    this.cartBundleProductItemPriceText = cartBundleProductItemPriceText;
    this.cartBundleProductItemSellerNameText = cartBundleProductItemSellerNameText;
    this.cartBundleProductItemTitleText = cartBundleProductItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new binding on each call; binding the same root twice yields two objects that refer
   * to the same views.
   */
  @NonNull
  public static CartBundleProductItemBinding bind(@NonNull View rootView) {
    // Tracks the id last requested, so after a failed lookup it identifies the view that could not
    // be found.
    int id;
    // A null from any lookup breaks out of this block, skipping the remaining lookups and the
    // return.
    missingId: {
      id = R.id.cartBundleProductItemBasePriceText;
      TextView cartBundleProductItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.cartBundleProductItemCardView;
      // The lookup is generic, so the result is cast to the declared type; a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      CardView cartBundleProductItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemCardView == null) {
        break missingId;
      }

      id = R.id.cartBundleProductItemCoverImage;
      ImageView cartBundleProductItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemCoverImage == null) {
        break missingId;
      }

      id = R.id.cartBundleProductItemDiscountBadge;
      TextView cartBundleProductItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemDiscountBadge == null) {
        break missingId;
      }

      // Checked like the other views even though it only positions siblings; without it bind does
      // not succeed.
      id = R.id.cartBundleProductItemGuideline;
      Guideline cartBundleProductItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemGuideline == null) {
        break missingId;
      }

      id = R.id.cartBundleProductItemPriceText;
      TextView cartBundleProductItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemPriceText == null) {
        break missingId;
      }

      id = R.id.cartBundleProductItemSellerNameText;
      TextView cartBundleProductItemSellerNameText = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemSellerNameText == null) {
        break missingId;
      }

      id = R.id.cartBundleProductItemTitleText;
      TextView cartBundleProductItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleProductItemTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; only after all eight lookups
      // succeed is it reached.
      return new CartBundleProductItemBinding((ConstraintLayout) rootView,
          cartBundleProductItemBasePriceText, cartBundleProductItemCardView,
          cartBundleProductItemCoverImage, cartBundleProductItemDiscountBadge,
          cartBundleProductItemGuideline, cartBundleProductItemPriceText,
          cartBundleProductItemSellerNameText, cartBundleProductItemTitleText);
    }
    // Runs only after a break; the message ends with the full resource name of the first view in
    // lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartBundleProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // waits for the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_bundle_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
