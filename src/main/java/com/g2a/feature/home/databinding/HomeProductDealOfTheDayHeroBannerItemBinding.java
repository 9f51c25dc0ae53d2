/*
 * Gives callers typed, non-null references to the twelve child views of a deal-of-the-day hero
 * banner card, plus its root CardView. inflate builds the tree from
 * R.layout.home_product_deal_of_the_day_hero_banner_item and passes it to bind. bind looks up each
 * child by id and stops at the first one it cannot find; if all are found, it hands them to the
 * private constructor. Every field is final and points into the same tree that getRoot returns.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.home.R;

public final class HomeProductDealOfTheDayHeroBannerItemBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given, so it is the outermost view of the tree and
   * not one of the looked-up children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeProductDealItemBasePriceText;

  /**
   * A second CardView found by id among rootView's descendants, separate from the root that
   * getRoot returns.
   */
  @NonNull
  public final CardView homeProductDealItemCardView;

  @NonNull
  public final View homeProductDealItemCoverBackground;

  @NonNull
  public final ImageView homeProductDealItemCoverImage;

  @NonNull
  public final TextView homeProductDealItemDiscountBadgeText;

  @NonNull
  public final ImageView homeProductDealItemEndImage;

  @NonNull
  public final ImageButton homeProductDealItemImageButton;

  @NonNull
  public final TextView homeProductDealItemLabelText;

  @NonNull
  public final TextView homeProductDealItemPriceText;

  @NonNull
  public final ImageView homeProductDealItemSoldOutImage;

  @NonNull
  public final TextView homeProductDealItemTitleText;

  @NonNull
  public final WeeklySaleTimerView homePromoDealItemTimerTimerView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private HomeProductDealOfTheDayHeroBannerItemBinding(@NonNull CardView rootView,
      @NonNull TextView homeProductDealItemBasePriceText, @NonNull CardView homeProductDealItemCardView,
      @NonNull View homeProductDealItemCoverBackground, @NonNull ImageView homeProductDealItemCoverImage,
      @NonNull TextView homeProductDealItemDiscountBadgeText, @NonNull ImageView homeProductDealItemEndImage,
      @NonNull ImageButton homeProductDealItemImageButton, @NonNull TextView homeProductDealItemLabelText,
      @NonNull TextView homeProductDealItemPriceText, @NonNull ImageView homeProductDealItemSoldOutImage,
      @NonNull TextView homeProductDealItemTitleText,
      @NonNull WeeklySaleTimerView homePromoDealItemTimerTimerView) {
    this.rootView = rootView;
    this.homeProductDealItemBasePriceText = homeProductDealItemBasePriceText;
    this.homeProductDealItemCardView = homeProductDealItemCardView;
    this.homeProductDealItemCoverBackground = homeProductDealItemCoverBackground;
    this.homeProductDealItemCoverImage = homeProductDealItemCoverImage;
    this.homeProductDealItemDiscountBadgeText = homeProductDealItemDiscountBadgeText;
    this.homeProductDealItemEndImage = homeProductDealItemEndImage;
    this.homeProductDealItemImageButton = homeProductDealItemImageButton;
    this.homeProductDealItemLabelText = homeProductDealItemLabelText;
    this.homeProductDealItemPriceText = homeProductDealItemPriceText;
    this.homeProductDealItemSoldOutImage = homeProductDealItemSoldOutImage;
    this.homeProductDealItemTitleText = homeProductDealItemTitleText;
    this.homePromoDealItemTimerTimerView = homePromoDealItemTimerTimerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * by addView.
   */
  @NonNull
  public static HomeProductDealOfTheDayHeroBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater returns the item's own
    // root rather than parent, which is what bind needs; a non-null parent still supplies the new
    // view's layout parameters.
    View root = inflater.inflate(R.layout.home_product_deal_of_the_day_hero_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as a recycled item view; throws if a
   * required child is absent or if rootView is not a CardView.
   */
  @NonNull
  public static HomeProductDealOfTheDayHeroBannerItemBinding bind(@NonNull View rootView) {
    // Each step assigns the id before the lookup, so after a break this variable names exactly the
    // view that was missing.
    int id;
    // The labeled block acts as a forward jump: break skips the return and falls through to the
    // exception. The checks run in field order, so only the first missing id is ever reported.
    missingId: {
      id = R.id.homeProductDealItemBasePriceText;
      // findChildViewById searches rootView's descendants and returns null when none has the id; a
      // view with the id but an incompatible class fails on this assignment with
      // ClassCastException instead.
      TextView homeProductDealItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemCardView;
      CardView homeProductDealItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemCardView == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemCoverBackground;
      View homeProductDealItemCoverBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemCoverBackground == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemCoverImage;
      ImageView homeProductDealItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemCoverImage == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemDiscountBadgeText;
      TextView homeProductDealItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemEndImage;
      ImageView homeProductDealItemEndImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemEndImage == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemImageButton;
      ImageButton homeProductDealItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemImageButton == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemLabelText;
      TextView homeProductDealItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemLabelText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemPriceText;
      TextView homeProductDealItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemPriceText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemSoldOutImage;
      ImageView homeProductDealItemSoldOutImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemSoldOutImage == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemTitleText;
      TextView homeProductDealItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemTitleText == null) {
        break missingId;
      }

      id = R.id.homePromoDealItemTimerTimerView;
      WeeklySaleTimerView homePromoDealItemTimerTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homePromoDealItemTimerTimerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new HomeProductDealOfTheDayHeroBannerItemBinding((CardView) rootView,
          homeProductDealItemBasePriceText, homeProductDealItemCardView,
          homeProductDealItemCoverBackground, homeProductDealItemCoverImage,
          homeProductDealItemDiscountBadgeText, homeProductDealItemEndImage,
          homeProductDealItemImageButton, homeProductDealItemLabelText, homeProductDealItemPriceText,
          homeProductDealItemSoldOutImage, homeProductDealItemTitleText,
          homePromoDealItemTimerTimerView);
    }
    // Converts the numeric id to its full resource name, such as
    // package:id/homeProductDealItemTitleText when the title view was missing, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
