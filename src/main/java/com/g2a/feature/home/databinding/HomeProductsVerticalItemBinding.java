/*
 * Gives typed access to the seven child views of the home_products_vertical_item layout and its
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which resolves each
 * child by id in field order. The binding is built only after every child is found. The fields
 * match the horizontal product item minus its guideline and stroked number view, so code that
 * handles both must not expect those two here.
 */
package com.g2a.feature.home.databinding;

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

import com.g2a.feature.home.R;

public final class HomeProductsVerticalItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns this object unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeProductsVerticalItemBasePriceText;

  @NonNull
  public final CardView homeProductsVerticalItemCardView;

  @NonNull
  public final ImageView homeProductsVerticalItemCoverImage;

  @NonNull
  public final TextView homeProductsVerticalItemDiscountBadge;

  @NonNull
  public final TextView homeProductsVerticalItemPriceText;

  @NonNull
  public final TextView homeProductsVerticalItemTitleText;

  @NonNull
  public final TextView homeProductsVerticalItemUnavailableProductText;

  /**
   * Only bind calls this, after every lookup has returned non-null. Keeping the parameter order in
   * step with bind's argument list matters, since several parameters share the TextView type and a
   * swap would still compile.
   */
  private HomeProductsVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeProductsVerticalItemBasePriceText,
      @NonNull CardView homeProductsVerticalItemCardView,
      @NonNull ImageView homeProductsVerticalItemCoverImage,
      @NonNull TextView homeProductsVerticalItemDiscountBadge,
      @NonNull TextView homeProductsVerticalItemPriceText,
      @NonNull TextView homeProductsVerticalItemTitleText,
      @NonNull TextView homeProductsVerticalItemUnavailableProductText) {
    this.rootView = rootView;
    this.homeProductsVerticalItemBasePriceText = homeProductsVerticalItemBasePriceText;
    this.homeProductsVerticalItemCardView = homeProductsVerticalItemCardView;
    this.homeProductsVerticalItemCoverImage = homeProductsVerticalItemCoverImage;
    this.homeProductsVerticalItemDiscountBadge = homeProductsVerticalItemDiscountBadge;
    this.homeProductsVerticalItemPriceText = homeProductsVerticalItemPriceText;
    this.homeProductsVerticalItemTitleText = homeProductsVerticalItemTitleText;
    this.homeProductsVerticalItemUnavailableProductText = homeProductsVerticalItemUnavailableProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent without attaching, so layout parameters come from parent, then adds
   * the root by hand when attachToParent is true. That case needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static HomeProductsVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_products_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is base price, card, cover image, discount badge, price, title, unavailable text.
   * Example: a layout lacking both the badge and the title fails on the badge, since the title is
   * never reached. A root that is not a ConstraintLayout passes every lookup and then fails at the
   * cast with a ClassCastException.
   */
  @NonNull
  public static HomeProductsVerticalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homeProductsVerticalItemBasePriceText;
      TextView homeProductsVerticalItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsVerticalItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.homeProductsVerticalItemCardView;
      CardView homeProductsVerticalItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsVerticalItemCardView == null) {
        break missingId;
      }

      id = R.id.homeProductsVerticalItemCoverImage;
      ImageView homeProductsVerticalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsVerticalItemCoverImage == null) {
        break missingId;
      }

      id = R.id.homeProductsVerticalItemDiscountBadge;
      TextView homeProductsVerticalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsVerticalItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.homeProductsVerticalItemPriceText;
      TextView homeProductsVerticalItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsVerticalItemPriceText == null) {
        break missingId;
      }

      id = R.id.homeProductsVerticalItemTitleText;
      TextView homeProductsVerticalItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsVerticalItemTitleText == null) {
        break missingId;
      }

      id = R.id.homeProductsVerticalItemUnavailableProductText;
      TextView homeProductsVerticalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsVerticalItemUnavailableProductText == null) {
        break missingId;
      }

      // All seven children were found, so every field of the new binding is non-null.
      return new HomeProductsVerticalItemBinding((ConstraintLayout) rootView,
          homeProductsVerticalItemBasePriceText, homeProductsVerticalItemCardView,
          homeProductsVerticalItemCoverImage, homeProductsVerticalItemDiscountBadge,
          homeProductsVerticalItemPriceText, homeProductsVerticalItemTitleText,
          homeProductsVerticalItemUnavailableProductText);
    }
    // id identifies the lookup that returned null, which getResourceName turns into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
