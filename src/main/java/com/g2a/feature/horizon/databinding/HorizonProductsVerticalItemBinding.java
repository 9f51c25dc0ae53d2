/*
 * Holds typed references to the seven child views of the vertical product item layout, so callers
 * can fill in the title, the two price texts, the discount badge, the cover image and the
 * unavailable notice without looking up ids each time. inflate builds the layout and hands it to
 * bind. bind finds each child in turn and either builds an instance or throws, naming the first id
 * it could not find. All fields are final and set once by the private constructor, so an instance
 * never changes after bind returns it.
 */
package com.g2a.feature.horizon.databinding;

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

import com.g2a.feature.horizon.R;

public final class HorizonProductsVerticalItemBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonProductsVerticalItemBasePriceText;

  @NonNull
  public final CardView horizonProductsVerticalItemCardView;

  @NonNull
  public final ImageView horizonProductsVerticalItemCoverImage;

  @NonNull
  public final TextView horizonProductsVerticalItemDiscountBadge;

  @NonNull
  public final TextView horizonProductsVerticalItemPriceText;

  @NonNull
  public final TextView horizonProductsVerticalItemTitleText;

  @NonNull
  public final TextView horizonProductsVerticalItemUnavailableProductText;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private HorizonProductsVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonProductsVerticalItemBasePriceText,
      @NonNull CardView horizonProductsVerticalItemCardView,
      @NonNull ImageView horizonProductsVerticalItemCoverImage,
      @NonNull TextView horizonProductsVerticalItemDiscountBadge,
      @NonNull TextView horizonProductsVerticalItemPriceText,
      @NonNull TextView horizonProductsVerticalItemTitleText,
      @NonNull TextView horizonProductsVerticalItemUnavailableProductText) {
    this.rootView = rootView;
    this.horizonProductsVerticalItemBasePriceText = horizonProductsVerticalItemBasePriceText;
    this.horizonProductsVerticalItemCardView = horizonProductsVerticalItemCardView;
    this.horizonProductsVerticalItemCoverImage = horizonProductsVerticalItemCoverImage;
    this.horizonProductsVerticalItemDiscountBadge = horizonProductsVerticalItemDiscountBadge;
    this.horizonProductsVerticalItemPriceText = horizonProductsVerticalItemPriceText;
    this.horizonProductsVerticalItemTitleText = horizonProductsVerticalItemTitleText;
    this.horizonProductsVerticalItemUnavailableProductText = horizonProductsVerticalItemUnavailableProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters; when attachToParent is true the view is added afterwards with addView, and a null
   * parent then fails there. Either way the new root goes through bind, so a layout that lacks a
   * child fails during inflate too.
   */
  @NonNull
  public static HorizonProductsVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_products_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in field order, and the first one not found ends the labeled block with
   * id still holding it. Example: if the base price text is found but the card view is not, the
   * break leaves id at the card view id, and the exception names that resource; later ids are
   * never checked.
   */
  @NonNull
  public static HorizonProductsVerticalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.horizonProductsVerticalItemBasePriceText;
      // findChildViewById is generic, so the assignment to TextView casts the result, and a view
      // with this id of another type throws ClassCastException rather than reaching the null
      // check.
      TextView horizonProductsVerticalItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsVerticalItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductsVerticalItemCardView;
      CardView horizonProductsVerticalItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsVerticalItemCardView == null) {
        break missingId;
      }

      id = R.id.horizonProductsVerticalItemCoverImage;
      ImageView horizonProductsVerticalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsVerticalItemCoverImage == null) {
        break missingId;
      }

      id = R.id.horizonProductsVerticalItemDiscountBadge;
      TextView horizonProductsVerticalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsVerticalItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.horizonProductsVerticalItemPriceText;
      TextView horizonProductsVerticalItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsVerticalItemPriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductsVerticalItemTitleText;
      TextView horizonProductsVerticalItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsVerticalItemTitleText == null) {
        break missingId;
      }

      id = R.id.horizonProductsVerticalItemUnavailableProductText;
      TextView horizonProductsVerticalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsVerticalItemUnavailableProductText == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-id message.
      return new HorizonProductsVerticalItemBinding((ConstraintLayout) rootView,
          horizonProductsVerticalItemBasePriceText, horizonProductsVerticalItemCardView,
          horizonProductsVerticalItemCoverImage, horizonProductsVerticalItemDiscountBadge,
          horizonProductsVerticalItemPriceText, horizonProductsVerticalItemTitleText,
          horizonProductsVerticalItemUnavailableProductText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
