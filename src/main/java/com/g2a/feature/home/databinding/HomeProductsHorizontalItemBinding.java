/*
 * Holds typed references to the nine child views of the home_products_horizontal_item layout and
 * its ConstraintLayout root, so callers can read and fill them without repeated id lookups.
 * inflate builds the view tree from the layout resource and hands the new root to bind. bind can
 * also be called directly on a root that is already inflated. bind looks up each child by id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once by the
 * private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.StrokedTextView;
import com.g2a.feature.home.R;

public final class HomeProductsHorizontalItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout. getRoot returns it so
   * callers can add or reuse the whole item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeProductsHorizontalItemBasePriceText;

  @NonNull
  public final CardView homeProductsHorizontalItemCardView;

  @NonNull
  public final ImageView homeProductsHorizontalItemCoverImage;

  @NonNull
  public final TextView homeProductsHorizontalItemDiscountBadge;

  @NonNull
  public final Guideline homeProductsHorizontalItemGuideline;

  @NonNull
  public final StrokedTextView homeProductsHorizontalItemNumberStrokedTextView;

  @NonNull
  public final TextView homeProductsHorizontalItemPriceText;

  @NonNull
  public final TextView homeProductsHorizontalItemTitleText;

  @NonNull
  public final TextView homeProductsHorizontalItemUnavailableProductText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Arguments arrive in the same order that bind looks them up.
   */
  private HomeProductsHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeProductsHorizontalItemBasePriceText,
      @NonNull CardView homeProductsHorizontalItemCardView,
      @NonNull ImageView homeProductsHorizontalItemCoverImage,
      @NonNull TextView homeProductsHorizontalItemDiscountBadge,
      @NonNull Guideline homeProductsHorizontalItemGuideline,
      @NonNull StrokedTextView homeProductsHorizontalItemNumberStrokedTextView,
      @NonNull TextView homeProductsHorizontalItemPriceText,
      @NonNull TextView homeProductsHorizontalItemTitleText,
      @NonNull TextView homeProductsHorizontalItemUnavailableProductText) {
    this.rootView = rootView;
    this.homeProductsHorizontalItemBasePriceText = homeProductsHorizontalItemBasePriceText;
    this.homeProductsHorizontalItemCardView = homeProductsHorizontalItemCardView;
    this.homeProductsHorizontalItemCoverImage = homeProductsHorizontalItemCoverImage;
    this.homeProductsHorizontalItemDiscountBadge = homeProductsHorizontalItemDiscountBadge;
    this.homeProductsHorizontalItemGuideline = homeProductsHorizontalItemGuideline;
    this.homeProductsHorizontalItemNumberStrokedTextView = homeProductsHorizontalItemNumberStrokedTextView;
    this.homeProductsHorizontalItemPriceText = homeProductsHorizontalItemPriceText;
    this.homeProductsHorizontalItemTitleText = homeProductsHorizontalItemTitleText;
    this.homeProductsHorizontalItemUnavailableProductText = homeProductsHorizontalItemUnavailableProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root gets layout parameters
   * suited to parent without being added yet. It is added manually only when attachToParent is
   * true. parent may be null only when attachToParent is false; with true and a null parent,
   * addView throws a NullPointerException. In both cases the returned binding wraps the new root,
   * not the parent.
   */
  @NonNull
  public static HomeProductsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_products_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all nine ids, or the cast at the end throws a
   * ClassCastException. Example: if both the cover image and the guideline are missing, the
   * lookups stop at the cover image. The message then names only
   * homeProductsHorizontalItemCoverImage, and the guideline is reported only on a later call.
   */
  @NonNull
  public static HomeProductsHorizontalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homeProductsHorizontalItemBasePriceText;
      TextView homeProductsHorizontalItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemCardView;
      CardView homeProductsHorizontalItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemCardView == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemCoverImage;
      ImageView homeProductsHorizontalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemCoverImage == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemDiscountBadge;
      TextView homeProductsHorizontalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemGuideline;
      Guideline homeProductsHorizontalItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemGuideline == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemNumberStrokedTextView;
      StrokedTextView homeProductsHorizontalItemNumberStrokedTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemNumberStrokedTextView == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemPriceText;
      TextView homeProductsHorizontalItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemPriceText == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemTitleText;
      TextView homeProductsHorizontalItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemTitleText == null) {
        break missingId;
      }

      id = R.id.homeProductsHorizontalItemUnavailableProductText;
      TextView homeProductsHorizontalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsHorizontalItemUnavailableProductText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the root element of the
      // layout is a ConstraintLayout.
      return new HomeProductsHorizontalItemBinding((ConstraintLayout) rootView,
          homeProductsHorizontalItemBasePriceText, homeProductsHorizontalItemCardView,
          homeProductsHorizontalItemCoverImage, homeProductsHorizontalItemDiscountBadge,
          homeProductsHorizontalItemGuideline, homeProductsHorizontalItemNumberStrokedTextView,
          homeProductsHorizontalItemPriceText, homeProductsHorizontalItemTitleText,
          homeProductsHorizontalItemUnavailableProductText);
    }
    // Turns the numeric id into its resource name for a readable message. id still holds the value
    // set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
