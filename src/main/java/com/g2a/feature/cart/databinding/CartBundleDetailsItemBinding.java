/*
 * Binds an already-inflated cart bundle details row, whose root is a ConstraintLayout, to typed
 * fields so callers can set its texts, cover area and edit button without repeated id lookups. The
 * static bind method is the only way to create an instance. It resolves every required child by id
 * and either returns a fully populated binding or throws, so no field is null afterwards. getRoot
 * returns the same view that was passed to bind. The bundle item binding calls bind on one of its
 * own child views to build the nested instance it exposes.
 */
package com.g2a.feature.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class CartBundleDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartBundleDetailsItemBundleDiscountTextView;

  @NonNull
  public final ImageView cartBundleDetailsItemButtonEdit;

  /**
   * Container for the bundle's cover images; this class only stores the reference and adds no
   * children to it.
   */
  @NonNull
  public final FrameLayout cartBundleDetailsItemCoversFrameLayout;

  @NonNull
  public final TextView cartBundleDetailsItemPriceText;

  @NonNull
  public final TextView cartBundleDetailsItemSuggestedPriceView;

  @NonNull
  public final TextView cartBundleDetailsItemTextProductCount;

  @NonNull
  public final TextView cartBundleDetailsItemTextProductTitle;

  /**
   * Private so that bind, which checks each view first, is the sole path to an instance.
   */
  private CartBundleDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartBundleDetailsItemBundleDiscountTextView,
      @NonNull ImageView cartBundleDetailsItemButtonEdit,
      @NonNull FrameLayout cartBundleDetailsItemCoversFrameLayout,
      @NonNull TextView cartBundleDetailsItemPriceText,
      @NonNull TextView cartBundleDetailsItemSuggestedPriceView,
      @NonNull TextView cartBundleDetailsItemTextProductCount,
      @NonNull TextView cartBundleDetailsItemTextProductTitle) {
    this.rootView = rootView;
    this.cartBundleDetailsItemBundleDiscountTextView = cartBundleDetailsItemBundleDiscountTextView;
    this.cartBundleDetailsItemButtonEdit = cartBundleDetailsItemButtonEdit;
    this.cartBundleDetailsItemCoversFrameLayout = cartBundleDetailsItemCoversFrameLayout;
    this.cartBundleDetailsItemPriceText = cartBundleDetailsItemPriceText;
    this.cartBundleDetailsItemSuggestedPriceView = cartBundleDetailsItemSuggestedPriceView;
    this.cartBundleDetailsItemTextProductCount = cartBundleDetailsItemTextProductCount;
    this.cartBundleDetailsItemTextProductTitle = cartBundleDetailsItemTextProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBundleDetailsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup it still names that view,
    // which the error message after the block depends on.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the rest, so the return inside
    // runs only when all seven views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one: if both the edit button and the price text are missing, id stops at
      // cartBundleDetailsItemButtonEdit.
      id = R.id.cartBundleDetailsItemBundleDiscountTextView;
      TextView cartBundleDetailsItemBundleDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleDetailsItemBundleDiscountTextView == null) {
        break missingId;
      }

      id = R.id.cartBundleDetailsItemButtonEdit;
      ImageView cartBundleDetailsItemButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleDetailsItemButtonEdit == null) {
        break missingId;
      }

      id = R.id.cartBundleDetailsItemCoversFrameLayout;
      FrameLayout cartBundleDetailsItemCoversFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleDetailsItemCoversFrameLayout == null) {
        break missingId;
      }

      id = R.id.cartBundleDetailsItemPriceText;
      TextView cartBundleDetailsItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleDetailsItemPriceText == null) {
        break missingId;
      }

      id = R.id.cartBundleDetailsItemSuggestedPriceView;
      TextView cartBundleDetailsItemSuggestedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleDetailsItemSuggestedPriceView == null) {
        break missingId;
      }

      id = R.id.cartBundleDetailsItemTextProductCount;
      TextView cartBundleDetailsItemTextProductCount = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleDetailsItemTextProductCount == null) {
        break missingId;
      }

      id = R.id.cartBundleDetailsItemTextProductTitle;
      TextView cartBundleDetailsItemTextProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartBundleDetailsItemTextProductTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another class fails here
      // with ClassCastException instead of the missing-view error.
      return new CartBundleDetailsItemBinding((ConstraintLayout) rootView,
          cartBundleDetailsItemBundleDiscountTextView, cartBundleDetailsItemButtonEdit,
          cartBundleDetailsItemCoversFrameLayout, cartBundleDetailsItemPriceText,
          cartBundleDetailsItemSuggestedPriceView, cartBundleDetailsItemTextProductCount,
          cartBundleDetailsItemTextProductTitle);
    }
    // Reached only by a break; getResourceName turns the stored integer id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
