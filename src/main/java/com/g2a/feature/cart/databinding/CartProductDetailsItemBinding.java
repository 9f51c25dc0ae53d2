/*
 * Wraps an already-inflated product details row, whose root must be a ConstraintLayout, and
 * exposes its twenty required child views as typed final fields. Instances come only from bind,
 * which looks each view up by resource id. The class has no inflate method, so the caller supplies
 * the inflated view; CartProductItemBinding.bind calls it on the view it finds under its own root.
 * After bind returns, every field is non-null and refers to a view found under getRoot(). A layout
 * lacking any listed id makes bind throw instead of returning a partly filled binding.
 */
package com.g2a.feature.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CartProductDetailsItemBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept under its ConstraintLayout type so getRoot can return it
   * without a further cast; it is private, while the child views below are public for direct use
   * by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind, so callers
   * can read it but never reassign it, and the annotation records that bind never stores null in
   * it.
   */
  @NonNull
  public final TextView cartProductDetailsItemBundleDiscountTextView;

  @NonNull
  public final ImageView cartProductDetailsItemButtonEdit;

  @NonNull
  public final CardView cartProductDetailsItemCardView;

  @NonNull
  public final ConstraintLayout cartProductDetailsItemContainer;

  @NonNull
  public final TextView cartProductDetailsItemCouponCodeAppliedTextView;

  @NonNull
  public final AppCompatImageView cartProductDetailsItemCoverImage;

  @NonNull
  public final TextView cartProductDetailsItemDiscountBadgeText;

  @NonNull
  public final AppCompatCheckBox cartProductDetailsItemGiveAsAGiftCheckbox;

  @NonNull
  public final ConstraintLayout cartProductDetailsItemGiveAsAGiftCheckboxContainer;

  @NonNull
  public final ConstraintLayout cartProductDetailsItemGiveAsAGiftConstraint;

  @NonNull
  public final TextView cartProductDetailsItemGiveAsAGiftTitlePart1;

  @NonNull
  public final TextView cartProductDetailsItemGiveAsAGiftTitlePart2;

  @NonNull
  public final TextView cartProductDetailsItemPriceText;

  @NonNull
  public final TextView cartProductDetailsItemProductBadgeText;

  @NonNull
  public final TextView cartProductDetailsItemSuggestedPriceView;

  @NonNull
  public final TextView cartProductDetailsItemTextPlusPoints;

  @NonNull
  public final TextView cartProductDetailsItemTextPlusPointsDesc;

  @NonNull
  public final TextView cartProductDetailsItemTextProductCount;

  @NonNull
  public final TextView cartProductDetailsItemTextProductTitle;

  /**
   * Declared as plain View, so any kind of view carrying this id satisfies the lookup; the other
   * fields require the listed widget class or a subclass of it.
   */
  @NonNull
  public final View separator;

  /**
   * Private and called only from bind after all twenty lookups succeed, so a binding never exists
   * with a missing child; it stores the references and does no checking of its own.
   */
  private CartProductDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartProductDetailsItemBundleDiscountTextView,
      @NonNull ImageView cartProductDetailsItemButtonEdit, @NonNull CardView cartProductDetailsItemCardView,
      @NonNull ConstraintLayout cartProductDetailsItemContainer,
      @NonNull TextView cartProductDetailsItemCouponCodeAppliedTextView,
      @NonNull AppCompatImageView cartProductDetailsItemCoverImage,
      @NonNull TextView cartProductDetailsItemDiscountBadgeText,
      @NonNull AppCompatCheckBox cartProductDetailsItemGiveAsAGiftCheckbox,
      @NonNull ConstraintLayout cartProductDetailsItemGiveAsAGiftCheckboxContainer,
      @NonNull ConstraintLayout cartProductDetailsItemGiveAsAGiftConstraint,
      @NonNull TextView cartProductDetailsItemGiveAsAGiftTitlePart1,
      @NonNull TextView cartProductDetailsItemGiveAsAGiftTitlePart2,
      @NonNull TextView cartProductDetailsItemPriceText, @NonNull TextView cartProductDetailsItemProductBadgeText,
      @NonNull TextView cartProductDetailsItemSuggestedPriceView,
      @NonNull TextView cartProductDetailsItemTextPlusPoints,
      @NonNull TextView cartProductDetailsItemTextPlusPointsDesc,
      @NonNull TextView cartProductDetailsItemTextProductCount,
      @NonNull TextView cartProductDetailsItemTextProductTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.cartProductDetailsItemBundleDiscountTextView = cartProductDetailsItemBundleDiscountTextView;
    this.cartProductDetailsItemButtonEdit = cartProductDetailsItemButtonEdit;
    this.cartProductDetailsItemCardView = cartProductDetailsItemCardView;
    this.cartProductDetailsItemContainer = cartProductDetailsItemContainer;
    this.cartProductDetailsItemCouponCodeAppliedTextView = cartProductDetailsItemCouponCodeAppliedTextView;
    this.cartProductDetailsItemCoverImage = cartProductDetailsItemCoverImage;
    this.cartProductDetailsItemDiscountBadgeText = cartProductDetailsItemDiscountBadgeText;
    this.cartProductDetailsItemGiveAsAGiftCheckbox = cartProductDetailsItemGiveAsAGiftCheckbox;
    this.cartProductDetailsItemGiveAsAGiftCheckboxContainer = cartProductDetailsItemGiveAsAGiftCheckboxContainer;
    this.cartProductDetailsItemGiveAsAGiftConstraint = cartProductDetailsItemGiveAsAGiftConstraint;
    this.cartProductDetailsItemGiveAsAGiftTitlePart1 = cartProductDetailsItemGiveAsAGiftTitlePart1;
    this.cartProductDetailsItemGiveAsAGiftTitlePart2 = cartProductDetailsItemGiveAsAGiftTitlePart2;
    this.cartProductDetailsItemPriceText = cartProductDetailsItemPriceText;
    this.cartProductDetailsItemProductBadgeText = cartProductDetailsItemProductBadgeText;
    this.cartProductDetailsItemSuggestedPriceView = cartProductDetailsItemSuggestedPriceView;
    this.cartProductDetailsItemTextPlusPoints = cartProductDetailsItemTextPlusPoints;
    this.cartProductDetailsItemTextPlusPointsDesc = cartProductDetailsItemTextPlusPointsDesc;
    this.cartProductDetailsItemTextProductCount = cartProductDetailsItemTextProductCount;
    this.cartProductDetailsItemTextProductTitle = cartProductDetailsItemTextProductTitle;
    this.separator = separator;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to ConstraintLayout by the cast
   * done there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the views in the fixed order of the fields, from the bundle discount text down to the
   * separator, and stops at the first id that is not found. Example: if the layout has the first
   * three views but no container, the fourth lookup returns null, the break skips construction,
   * the exception names the container id, and the later views are never looked up.
   */
  @NonNull
  public static CartProductDetailsItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message needs.
    int id;
    // The labeled block gives every failed lookup a single exit: any break jumps past the return
    // straight to the exception below.
    missingId: {
      id = R.id.cartProductDetailsItemBundleDiscountTextView;
      // findChildViewById is generic in its return type, so this assignment casts the found view
      // to TextView; a view with this id but an unrelated type raises ClassCastException here
      // rather than the missing-view exception.
      TextView cartProductDetailsItemBundleDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemBundleDiscountTextView == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemButtonEdit;
      ImageView cartProductDetailsItemButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemButtonEdit == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemCardView;
      CardView cartProductDetailsItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemCardView == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemContainer;
      ConstraintLayout cartProductDetailsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemContainer == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemCouponCodeAppliedTextView;
      TextView cartProductDetailsItemCouponCodeAppliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemCouponCodeAppliedTextView == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemCoverImage;
      // The same cast rule applies here: the view under this id must be an AppCompatImageView or a
      // subclass, not merely any ImageView.
      AppCompatImageView cartProductDetailsItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemCoverImage == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemDiscountBadgeText;
      TextView cartProductDetailsItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemGiveAsAGiftCheckbox;
      AppCompatCheckBox cartProductDetailsItemGiveAsAGiftCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemGiveAsAGiftCheckbox == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemGiveAsAGiftCheckboxContainer;
      ConstraintLayout cartProductDetailsItemGiveAsAGiftCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemGiveAsAGiftCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemGiveAsAGiftConstraint;
      ConstraintLayout cartProductDetailsItemGiveAsAGiftConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemGiveAsAGiftConstraint == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemGiveAsAGiftTitlePart1;
      TextView cartProductDetailsItemGiveAsAGiftTitlePart1 = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemGiveAsAGiftTitlePart1 == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemGiveAsAGiftTitlePart2;
      TextView cartProductDetailsItemGiveAsAGiftTitlePart2 = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemGiveAsAGiftTitlePart2 == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemPriceText;
      TextView cartProductDetailsItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemPriceText == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemProductBadgeText;
      TextView cartProductDetailsItemProductBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemProductBadgeText == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemSuggestedPriceView;
      TextView cartProductDetailsItemSuggestedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemSuggestedPriceView == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemTextPlusPoints;
      TextView cartProductDetailsItemTextPlusPoints = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemTextPlusPoints == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemTextPlusPointsDesc;
      TextView cartProductDetailsItemTextPlusPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemTextPlusPointsDesc == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemTextProductCount;
      TextView cartProductDetailsItemTextProductCount = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemTextProductCount == null) {
        break missingId;
      }

      id = R.id.cartProductDetailsItemTextProductTitle;
      TextView cartProductDetailsItemTextProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartProductDetailsItemTextProductTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast happens last, so a
      // root that is not a ConstraintLayout fails with ClassCastException only after every child
      // was found. Argument order must match the constructor's parameter order, since many are
      // TextViews and a swap would still compile.
      return new CartProductDetailsItemBinding((ConstraintLayout) rootView,
          cartProductDetailsItemBundleDiscountTextView, cartProductDetailsItemButtonEdit,
          cartProductDetailsItemCardView, cartProductDetailsItemContainer,
          cartProductDetailsItemCouponCodeAppliedTextView, cartProductDetailsItemCoverImage,
          cartProductDetailsItemDiscountBadgeText, cartProductDetailsItemGiveAsAGiftCheckbox,
          cartProductDetailsItemGiveAsAGiftCheckboxContainer, cartProductDetailsItemGiveAsAGiftConstraint,
          cartProductDetailsItemGiveAsAGiftTitlePart1, cartProductDetailsItemGiveAsAGiftTitlePart2,
          cartProductDetailsItemPriceText, cartProductDetailsItemProductBadgeText,
          cartProductDetailsItemSuggestedPriceView, cartProductDetailsItemTextPlusPoints,
          cartProductDetailsItemTextPlusPointsDesc, cartProductDetailsItemTextProductCount,
          cartProductDetailsItemTextProductTitle, separator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view; when only the last lookup failed, it
    // ends in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return, so a layout missing any listed view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
