/*
 * Holds typed references to the views of the deal-of-the-day item layout, so callers can reach
 * them without their own id lookups. Instances come only from bind, which checks each required id
 * under a given root and fails on the first one it cannot find. inflate first inflates the layout,
 * adds it to the parent only when asked, and then hands the new root to bind. Every field is final
 * and set once in the private constructor, so a binding describes one inflated tree for its whole
 * life.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonProductDealOfTheDayItemBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, exposed through getRoot; bind casts whatever root it is
   * given to ConstraintLayout, so this is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView horizonProductDealItemBasePriceText;

  @NonNull
  public final TextView horizonProductDealItemButton;

  @NonNull
  public final CardView horizonProductDealItemCardView;

  @NonNull
  public final View horizonProductDealItemCoverBackground;

  @NonNull
  public final ImageView horizonProductDealItemCoverImage;

  @NonNull
  public final TextView horizonProductDealItemDiscountBadgeText;

  @NonNull
  public final ImageView horizonProductDealItemEndImage;

  @NonNull
  public final ImageButton horizonProductDealItemImageButton;

  @NonNull
  public final TextView horizonProductDealItemLabelText;

  @NonNull
  public final TextView horizonProductDealItemLeftText;

  @NonNull
  public final TextView horizonProductDealItemPriceText;

  @NonNull
  public final ProgressBar horizonProductDealItemProgressBar;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references in the layout, so one call can show or hide several views together.
   */
  @NonNull
  public final Group horizonProductDealItemProgressBarGroup;

  @NonNull
  public final ImageView horizonProductDealItemSoldOutImage;

  @NonNull
  public final TextView horizonProductDealItemSoldText;

  @NonNull
  public final TextView horizonProductDealItemTitleText;

  /**
   * Bound from the id R.id.horizonPromoDealItemTimerTimerView, which does not share the
   * horizonProductDealItem prefix of the other item views.
   */
  @NonNull
  public final WeeklySaleTimerView horizonPromoDealItemTimerTimerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, and bind has
   * already checked that no argument is null; the constructor itself only stores the references.
   */
  private HorizonProductDealOfTheDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView horizonProductDealItemBasePriceText,
      @NonNull TextView horizonProductDealItemButton, @NonNull CardView horizonProductDealItemCardView,
      @NonNull View horizonProductDealItemCoverBackground,
      @NonNull ImageView horizonProductDealItemCoverImage,
      @NonNull TextView horizonProductDealItemDiscountBadgeText,
      @NonNull ImageView horizonProductDealItemEndImage,
      @NonNull ImageButton horizonProductDealItemImageButton,
      @NonNull TextView horizonProductDealItemLabelText,
      @NonNull TextView horizonProductDealItemLeftText,
      @NonNull TextView horizonProductDealItemPriceText,
      @NonNull ProgressBar horizonProductDealItemProgressBar,
      @NonNull Group horizonProductDealItemProgressBarGroup,
      @NonNull ImageView horizonProductDealItemSoldOutImage,
      @NonNull TextView horizonProductDealItemSoldText,
      @NonNull TextView horizonProductDealItemTitleText,
      @NonNull WeeklySaleTimerView horizonPromoDealItemTimerTimerView,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.horizonProductDealItemBasePriceText = horizonProductDealItemBasePriceText;
    this.horizonProductDealItemButton = horizonProductDealItemButton;
    this.horizonProductDealItemCardView = horizonProductDealItemCardView;
    this.horizonProductDealItemCoverBackground = horizonProductDealItemCoverBackground;
    this.horizonProductDealItemCoverImage = horizonProductDealItemCoverImage;
    this.horizonProductDealItemDiscountBadgeText = horizonProductDealItemDiscountBadgeText;
    this.horizonProductDealItemEndImage = horizonProductDealItemEndImage;
    this.horizonProductDealItemImageButton = horizonProductDealItemImageButton;
    this.horizonProductDealItemLabelText = horizonProductDealItemLabelText;
    this.horizonProductDealItemLeftText = horizonProductDealItemLeftText;
    this.horizonProductDealItemPriceText = horizonProductDealItemPriceText;
    this.horizonProductDealItemProgressBar = horizonProductDealItemProgressBar;
    this.horizonProductDealItemProgressBarGroup = horizonProductDealItemProgressBarGroup;
    this.horizonProductDealItemSoldOutImage = horizonProductDealItemSoldOutImage;
    this.horizonProductDealItemSoldText = horizonProductDealItemSoldText;
    this.horizonProductDealItemTitleText = horizonProductDealItemTitleText;
    this.horizonPromoDealItemTimerTimerView = horizonPromoDealItemTimerTimerView;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the same ConstraintLayout object that was passed to bind or produced by inflate, not a
   * child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced to false, so the parent only supplies layout parameters, then adds
   * the root itself when attachToParent is true; either way the root goes through bind. When
   * attachToParent is true the parent must not be null, since addView is called on it. If bind
   * then throws, the root already added to the parent stays there.
   */
  @NonNull
  public static HorizonProductDealOfTheDayItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_product_deal_of_the_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty required views one by one in a fixed order and builds the binding only if
   * all are found; no later view is searched once one is missing. Each lookup result is typed by
   * its local variable, so a view found under the right id but of an incompatible class fails with
   * a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static HorizonProductDealOfTheDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before the lookup, and that order is what lets the code after the
      // block name the right view. Example: if constraintLayout and constraintLayout2 are found
      // but the base price text is not, id equals R.id.horizonProductDealItemBasePriceText at the
      // break, and the exception message ends with that id's resource name.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemBasePriceText;
      TextView horizonProductDealItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemButton;
      TextView horizonProductDealItemButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemButton == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemCardView;
      CardView horizonProductDealItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemCardView == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemCoverBackground;
      // Declared as plain View, so a view of any class with this id passes; only its presence is
      // required.
      View horizonProductDealItemCoverBackground = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemCoverBackground == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemCoverImage;
      ImageView horizonProductDealItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemCoverImage == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemDiscountBadgeText;
      TextView horizonProductDealItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemEndImage;
      ImageView horizonProductDealItemEndImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemEndImage == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemImageButton;
      ImageButton horizonProductDealItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemImageButton == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemLabelText;
      TextView horizonProductDealItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemLabelText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemLeftText;
      TextView horizonProductDealItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemLeftText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemPriceText;
      TextView horizonProductDealItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemPriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemProgressBar;
      ProgressBar horizonProductDealItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemProgressBar == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemProgressBarGroup;
      Group horizonProductDealItemProgressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemProgressBarGroup == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemSoldOutImage;
      ImageView horizonProductDealItemSoldOutImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemSoldOutImage == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemSoldText;
      TextView horizonProductDealItemSoldText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemSoldText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemTitleText;
      TextView horizonProductDealItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemTitleText == null) {
        break missingId;
      }

      id = R.id.horizonPromoDealItemTimerTimerView;
      // The view found here must be a WeeklySaleTimerView or a subclass for the assignment to
      // succeed.
      WeeklySaleTimerView horizonPromoDealItemTimerTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoDealItemTimerTimerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout, and it runs last, so a root of another type passes every lookup and then
      // throws ClassCastException here.
      return new HorizonProductDealOfTheDayItemBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, horizonProductDealItemBasePriceText, horizonProductDealItemButton,
          horizonProductDealItemCardView, horizonProductDealItemCoverBackground,
          horizonProductDealItemCoverImage, horizonProductDealItemDiscountBadgeText,
          horizonProductDealItemEndImage, horizonProductDealItemImageButton,
          horizonProductDealItemLabelText, horizonProductDealItemLeftText,
          horizonProductDealItemPriceText, horizonProductDealItemProgressBar,
          horizonProductDealItemProgressBarGroup, horizonProductDealItemSoldOutImage,
          horizonProductDealItemSoldText, horizonProductDealItemTitleText,
          horizonPromoDealItemTimerTimerView, nestedScrollView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry for the message, and it throws Resources.NotFoundException if the id has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding with a null field can exist; the message is the
    // fixed prefix followed by the name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
