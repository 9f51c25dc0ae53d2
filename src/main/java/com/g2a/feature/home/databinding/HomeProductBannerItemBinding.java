/*
 * Holds typed references to the views of the home_product_banner_item layout, whose root is a
 * CardView. inflate inflates the layout, adds it to a parent only on request and then calls bind.
 * bind looks up nine descendants by id in a fixed order and builds the binding once all of them
 * are found. If any is missing, it throws a NullPointerException carrying that id's resource name,
 * so callers never get a binding with an empty field.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeProductBannerItemBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot; bind fills it by casting the view it
   * receives, so that view must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeProductBannerItemBasePriceText;

  /**
   * Taken from the root's descendants by its own id, so this CardView is a different object from
   * rootView.
   */
  @NonNull
  public final CardView homeProductBannerItemCardView;

  @NonNull
  public final ImageView homeProductBannerItemCoverImage;

  @NonNull
  public final TextView homeProductBannerItemDiscountBadgeText;

  @NonNull
  public final ImageButton homeProductBannerItemImageButton;

  @NonNull
  public final TextView homeProductBannerItemLabelText;

  @NonNull
  public final TextView homeProductBannerItemPriceText;

  @NonNull
  public final TextView homeProductBannerItemTitleText;

  /**
   * Its name does not match the others, but bind looks it up by
   * R.id.homeSlotsItemGradientImageView, so the layout must carry exactly that id.
   */
  @NonNull
  public final ImageView homeSlotsItemGradientImageView;

  /**
   * Private, so bind is the only caller, and bind calls it only after all nine lookups succeeded.
   */
  private HomeProductBannerItemBinding(@NonNull CardView rootView,
      @NonNull TextView homeProductBannerItemBasePriceText,
      @NonNull CardView homeProductBannerItemCardView,
      @NonNull ImageView homeProductBannerItemCoverImage,
      @NonNull TextView homeProductBannerItemDiscountBadgeText,
      @NonNull ImageButton homeProductBannerItemImageButton,
      @NonNull TextView homeProductBannerItemLabelText,
      @NonNull TextView homeProductBannerItemPriceText,
      @NonNull TextView homeProductBannerItemTitleText,
      @NonNull ImageView homeSlotsItemGradientImageView) {
    this.rootView = rootView;
    this.homeProductBannerItemBasePriceText = homeProductBannerItemBasePriceText;
    this.homeProductBannerItemCardView = homeProductBannerItemCardView;
    this.homeProductBannerItemCoverImage = homeProductBannerItemCoverImage;
    this.homeProductBannerItemDiscountBadgeText = homeProductBannerItemDiscountBadgeText;
    this.homeProductBannerItemImageButton = homeProductBannerItemImageButton;
    this.homeProductBannerItemLabelText = homeProductBannerItemLabelText;
    this.homeProductBannerItemPriceText = homeProductBannerItemPriceText;
    this.homeProductBannerItemTitleText = homeProductBannerItemTitleText;
    this.homeSlotsItemGradientImageView = homeSlotsItemGradientImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, parent may be null; with it true, parent must be non-null because
   * its addView is called.
   */
  @NonNull
  public static HomeProductBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that root is the new CardView and not the parent;
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.home_product_banner_item, parent, false);
    // Adding the view here gives the same result as attaching during inflation, while root keeps
    // pointing to the view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated by other code; each id is checked in the order below, and
   * only the first missing one is reported.
   */
  @NonNull
  public static HomeProductBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup means a break leaves the id that failed; if the base price
      // text is missing, the message names R.id.homeProductBannerItemBasePriceText.
      id = R.id.homeProductBannerItemBasePriceText;
      TextView homeProductBannerItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.homeProductBannerItemCardView;
      CardView homeProductBannerItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemCardView == null) {
        break missingId;
      }

      id = R.id.homeProductBannerItemCoverImage;
      ImageView homeProductBannerItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemCoverImage == null) {
        break missingId;
      }

      id = R.id.homeProductBannerItemDiscountBadgeText;
      TextView homeProductBannerItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.homeProductBannerItemImageButton;
      ImageButton homeProductBannerItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemImageButton == null) {
        break missingId;
      }

      id = R.id.homeProductBannerItemLabelText;
      TextView homeProductBannerItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemLabelText == null) {
        break missingId;
      }

      id = R.id.homeProductBannerItemPriceText;
      TextView homeProductBannerItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemPriceText == null) {
        break missingId;
      }

      id = R.id.homeProductBannerItemTitleText;
      TextView homeProductBannerItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductBannerItemTitleText == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, control reaches the return and never gets to the
      // error code after the block.
      id = R.id.homeSlotsItemGradientImageView;
      ImageView homeSlotsItemGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemGradientImageView == null) {
        break missingId;
      }

      // Only the root needs a cast; the children got their declared types from the lookups, and a
      // wrong type at an id already failed there with ClassCastException.
      return new HomeProductBannerItemBinding((CardView) rootView, homeProductBannerItemBasePriceText,
          homeProductBannerItemCardView, homeProductBannerItemCoverImage,
          homeProductBannerItemDiscountBadgeText, homeProductBannerItemImageButton,
          homeProductBannerItemLabelText, homeProductBannerItemPriceText,
          homeProductBannerItemTitleText, homeSlotsItemGradientImageView);
    }
    // Turns the stored id into its resource name so the exception says which view was missing
    // rather than showing only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
