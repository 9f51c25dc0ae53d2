/*
 * Holds typed handles to the views of one deal-of-the-day hero banner card and builds them from a
 * layout. inflate creates the view tree from
 * R.layout.horizon_product_deal_of_the_day_hero_banner_item, adds it to the parent if asked, and
 * passes the root to bind. bind looks up twelve child views by ID in a fixed order and throws at
 * the first one it cannot find. Otherwise it casts the root to CardView and hands everything to
 * the private constructor. Callers then read the public fields and use getRoot as the view to
 * place on screen.
 */
package com.g2a.feature.horizon.databinding;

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
import com.g2a.feature.horizon.R;

/**
 * Typed references to every ID'd view in horizon_product_deal_of_the_day_hero_banner_item. Instances
 * come only from bind, which builds one only when all twelve child views are found, so every
 * public field is non-null for the binding's whole life.
 */
public final class HorizonProductDealOfTheDayHeroBannerItemBinding implements ViewBinding {
  /**
   * This is the layout's top view. It is kept private and exposed only through getRoot, which the
   * ViewBinding contract requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView horizonProductDealItemBasePriceText;

  /**
   * This CardView is looked up by ID on its own, separately from rootView, although both are
   * CardViews.
   */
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
  public final TextView horizonProductDealItemPriceText;

  @NonNull
  public final ImageView horizonProductDealItemSoldOutImage;

  @NonNull
  public final TextView horizonProductDealItemTitleText;

  @NonNull
  public final WeeklySaleTimerView horizonPromoDealItemTimerTimerView;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so the
   * constructor does no checks of its own.
   */
  private HorizonProductDealOfTheDayHeroBannerItemBinding(@NonNull CardView rootView,
      @NonNull TextView horizonProductDealItemBasePriceText, @NonNull CardView horizonProductDealItemCardView,
      @NonNull View horizonProductDealItemCoverBackground, @NonNull ImageView horizonProductDealItemCoverImage,
      @NonNull TextView horizonProductDealItemDiscountBadgeText, @NonNull ImageView horizonProductDealItemEndImage,
      @NonNull ImageButton horizonProductDealItemImageButton, @NonNull TextView horizonProductDealItemLabelText,
      @NonNull TextView horizonProductDealItemPriceText, @NonNull ImageView horizonProductDealItemSoldOutImage,
      @NonNull TextView horizonProductDealItemTitleText,
      @NonNull WeeklySaleTimerView horizonPromoDealItemTimerTimerView) {
    this.rootView = rootView;
    this.horizonProductDealItemBasePriceText = horizonProductDealItemBasePriceText;
    this.horizonProductDealItemCardView = horizonProductDealItemCardView;
    this.horizonProductDealItemCoverBackground = horizonProductDealItemCoverBackground;
    this.horizonProductDealItemCoverImage = horizonProductDealItemCoverImage;
    this.horizonProductDealItemDiscountBadgeText = horizonProductDealItemDiscountBadgeText;
    this.horizonProductDealItemEndImage = horizonProductDealItemEndImage;
    this.horizonProductDealItemImageButton = horizonProductDealItemImageButton;
    this.horizonProductDealItemLabelText = horizonProductDealItemLabelText;
    this.horizonProductDealItemPriceText = horizonProductDealItemPriceText;
    this.horizonProductDealItemSoldOutImage = horizonProductDealItemSoldOutImage;
    this.horizonProductDealItemTitleText = horizonProductDealItemTitleText;
    this.horizonPromoDealItemTimerTimerView = horizonPromoDealItemTimerTimerView;
  }

  /**
   * Returns the root that inflate produced or that bind received, typed as CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because with true parent.addView runs on
   * it. The layout is always inflated unattached and then added by hand, so passing a parent still
   * lets the inflater build the root's layout params from it.
   */
  @NonNull
  public static HorizonProductDealOfTheDayHeroBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_product_deal_of_the_day_hero_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is resolved under rootView in field order. A found view of the wrong class fails the
   * cast on assignment with ClassCastException.
   */
  @NonNull
  public static HorizonProductDealOfTheDayHeroBannerItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found. The labelled block gives all twelve checks a single exit.
    int id;
    missingId: {
      // Order matters only for the error, because the first missing view in this sequence is the
      // one reported. For example, if both the cover image and the title are missing, the first
      // three lookups succeed and the fourth breaks with id set to
      // R.id.horizonProductDealItemCoverImage. The title is never looked up.
      id = R.id.horizonProductDealItemBasePriceText;
      TextView horizonProductDealItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemCardView;
      CardView horizonProductDealItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemCardView == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemCoverBackground;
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

      id = R.id.horizonProductDealItemPriceText;
      TextView horizonProductDealItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemPriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemSoldOutImage;
      ImageView horizonProductDealItemSoldOutImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemSoldOutImage == null) {
        break missingId;
      }

      id = R.id.horizonProductDealItemTitleText;
      TextView horizonProductDealItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductDealItemTitleText == null) {
        break missingId;
      }

      id = R.id.horizonPromoDealItemTimerTimerView;
      WeeklySaleTimerView horizonPromoDealItemTimerTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoDealItemTimerTimerView == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a CardView.
      return new HorizonProductDealOfTheDayHeroBannerItemBinding((CardView) rootView,
          horizonProductDealItemBasePriceText, horizonProductDealItemCardView,
          horizonProductDealItemCoverBackground, horizonProductDealItemCoverImage,
          horizonProductDealItemDiscountBadgeText, horizonProductDealItemEndImage,
          horizonProductDealItemImageButton, horizonProductDealItemLabelText, horizonProductDealItemPriceText,
          horizonProductDealItemSoldOutImage, horizonProductDealItemTitleText,
          horizonPromoDealItemTimerTimerView);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, makes a layout that lacks any ID fail at bind time
    // rather than leave a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
