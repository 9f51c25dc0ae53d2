/*
 * Binds the horizontal product item layout, giving typed access to its nine child views under a
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to the parent
 * itself when attachToParent is true, and then calls bind. bind searches for each required id in
 * declaration order and either builds the binding from all nine or throws naming the first missing
 * id. Each field is final and set once in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.StrokedTextView;
import com.g2a.feature.horizon.R;

public final class HorizonProductsHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonProductsHorizontalItemBasePriceText;

  @NonNull
  public final CardView horizonProductsHorizontalItemCardView;

  @NonNull
  public final ImageView horizonProductsHorizontalItemCoverImage;

  @NonNull
  public final TextView horizonProductsHorizontalItemDiscountBadge;

  /**
   * A ConstraintLayout Guideline, an invisible positioning line that other views can be
   * constrained to; it draws nothing, but bind still requires it to be present.
   */
  @NonNull
  public final Guideline horizonProductsHorizontalItemGuideline;

  /**
   * A StrokedTextView from the commons views package; bind requires the view found under this id
   * to be of that type.
   */
  @NonNull
  public final StrokedTextView horizonProductsHorizontalItemNumberStrokedTextView;

  @NonNull
  public final TextView horizonProductsHorizontalItemPriceText;

  @NonNull
  public final TextView horizonProductsHorizontalItemTitleText;

  @NonNull
  public final TextView horizonProductsHorizontalItemUnavailableProductText;

  /**
   * Private; bind is its only caller, and it passes only references it has already checked against
   * null.
   */
  private HorizonProductsHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonProductsHorizontalItemBasePriceText,
      @NonNull CardView horizonProductsHorizontalItemCardView,
      @NonNull ImageView horizonProductsHorizontalItemCoverImage,
      @NonNull TextView horizonProductsHorizontalItemDiscountBadge,
      @NonNull Guideline horizonProductsHorizontalItemGuideline,
      @NonNull StrokedTextView horizonProductsHorizontalItemNumberStrokedTextView,
      @NonNull TextView horizonProductsHorizontalItemPriceText,
      @NonNull TextView horizonProductsHorizontalItemTitleText,
      @NonNull TextView horizonProductsHorizontalItemUnavailableProductText) {
    this.rootView = rootView;
    this.horizonProductsHorizontalItemBasePriceText = horizonProductsHorizontalItemBasePriceText;
    this.horizonProductsHorizontalItemCardView = horizonProductsHorizontalItemCardView;
    this.horizonProductsHorizontalItemCoverImage = horizonProductsHorizontalItemCoverImage;
    this.horizonProductsHorizontalItemDiscountBadge = horizonProductsHorizontalItemDiscountBadge;
    this.horizonProductsHorizontalItemGuideline = horizonProductsHorizontalItemGuideline;
    this.horizonProductsHorizontalItemNumberStrokedTextView = horizonProductsHorizontalItemNumberStrokedTextView;
    this.horizonProductsHorizontalItemPriceText = horizonProductsHorizontalItemPriceText;
    this.horizonProductsHorizontalItemTitleText = horizonProductsHorizontalItemTitleText;
    this.horizonProductsHorizontalItemUnavailableProductText = horizonProductsHorizontalItemUnavailableProductText;
  }

  /**
   * Returns the exact root that bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater with attach set to false, so it supplies layout
   * parameters but does not receive the view there; the explicit addView then attaches it. A null
   * parent with attachToParent true throws at addView before bind runs.
   */
  @NonNull
  public static HorizonProductsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_products_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same lookup scheme as the other item bindings here: id is set before each findChildViewById
   * call, the first null result breaks out of missingId, and the code after the block turns that
   * id into a resource name for the message. Example: with the discount badge absent, the first
   * three lookups succeed, the fourth returns null, id is
   * R.id.horizonProductsHorizontalItemDiscountBadge, and the guideline and later views are never
   * looked up.
   */
  @NonNull
  public static HorizonProductsHorizontalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizonProductsHorizontalItemBasePriceText;
      TextView horizonProductsHorizontalItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemCardView;
      CardView horizonProductsHorizontalItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemCardView == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemCoverImage;
      ImageView horizonProductsHorizontalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemCoverImage == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemDiscountBadge;
      TextView horizonProductsHorizontalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemGuideline;
      // The guideline has to exist in the layout even though it is invisible; a layout without it
      // fails here.
      Guideline horizonProductsHorizontalItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemGuideline == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemNumberStrokedTextView;
      StrokedTextView horizonProductsHorizontalItemNumberStrokedTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemNumberStrokedTextView == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemPriceText;
      TextView horizonProductsHorizontalItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemPriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemTitleText;
      TextView horizonProductsHorizontalItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemTitleText == null) {
        break missingId;
      }

      id = R.id.horizonProductsHorizontalItemUnavailableProductText;
      TextView horizonProductsHorizontalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductsHorizontalItemUnavailableProductText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups succeed, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new HorizonProductsHorizontalItemBinding((ConstraintLayout) rootView,
          horizonProductsHorizontalItemBasePriceText, horizonProductsHorizontalItemCardView,
          horizonProductsHorizontalItemCoverImage, horizonProductsHorizontalItemDiscountBadge,
          horizonProductsHorizontalItemGuideline, horizonProductsHorizontalItemNumberStrokedTextView,
          horizonProductsHorizontalItemPriceText, horizonProductsHorizontalItemTitleText,
          horizonProductsHorizontalItemUnavailableProductText);
    }
    // The id at this point is the one whose lookup failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
