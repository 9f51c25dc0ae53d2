/*
 * Exposes the nine id'd views of the horizon_product_banner_item layout: price texts, a discount
 * badge, label and title texts, a cover image, an image button, an inner CardView and a gradient
 * image. inflate creates the tree and passes its root to bind. bind searches for each id below
 * that root in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with its resource name. Only when all nine are found does it cast the root
 * to CardView and build the instance.
 */
package com.g2a.feature.horizon.databinding;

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

import com.g2a.feature.horizon.R;

/**
 * Holds a reference to every view in horizon_product_banner_item that has an id. Only bind calls the
 * private constructor, and only after every lookup succeeds, so every public field is non-null
 * once an instance exists.
 */
public final class HorizonProductBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView horizonProductBannerItemBasePriceText;

  @NonNull
  public final CardView horizonProductBannerItemCardView;

  @NonNull
  public final ImageView horizonProductBannerItemCoverImage;

  @NonNull
  public final TextView horizonProductBannerItemDiscountBadgeText;

  @NonNull
  public final ImageButton horizonProductBannerItemImageButton;

  @NonNull
  public final TextView horizonProductBannerItemLabelText;

  @NonNull
  public final TextView horizonProductBannerItemPriceText;

  @NonNull
  public final TextView horizonProductBannerItemTitleText;

  @NonNull
  public final ImageView horizonSlotsItemGradientImageView;

  private HorizonProductBannerItemBinding(@NonNull CardView rootView,
      @NonNull TextView horizonProductBannerItemBasePriceText,
      @NonNull CardView horizonProductBannerItemCardView,
      @NonNull ImageView horizonProductBannerItemCoverImage,
      @NonNull TextView horizonProductBannerItemDiscountBadgeText,
      @NonNull ImageButton horizonProductBannerItemImageButton,
      @NonNull TextView horizonProductBannerItemLabelText,
      @NonNull TextView horizonProductBannerItemPriceText,
      @NonNull TextView horizonProductBannerItemTitleText,
      @NonNull ImageView horizonSlotsItemGradientImageView) {
    this.rootView = rootView;
    this.horizonProductBannerItemBasePriceText = horizonProductBannerItemBasePriceText;
    this.horizonProductBannerItemCardView = horizonProductBannerItemCardView;
    this.horizonProductBannerItemCoverImage = horizonProductBannerItemCoverImage;
    this.horizonProductBannerItemDiscountBadgeText = horizonProductBannerItemDiscountBadgeText;
    this.horizonProductBannerItemImageButton = horizonProductBannerItemImageButton;
    this.horizonProductBannerItemLabelText = horizonProductBannerItemLabelText;
    this.horizonProductBannerItemPriceText = horizonProductBannerItemPriceText;
    this.horizonProductBannerItemTitleText = horizonProductBannerItemTitleText;
    this.horizonSlotsItemGradientImageView = horizonSlotsItemGradientImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonProductBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is marked nullable here, but a null parent is only usable with attachToParent false,
    // since addView below would throw. Attach false in the inflate call keeps the returned view
    // the layout root for bind.
    View root = inflater.inflate(R.layout.horizon_product_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonProductBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nine lookups run in this order and the first absent id ends the search. For example,
      // with the cover image and the title both missing, only horizonProductBannerItemCoverImage
      // is named, and the ids after it are never searched.
      id = R.id.horizonProductBannerItemBasePriceText;
      TextView horizonProductBannerItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemBasePriceText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and not the root itself, so
      // this CardView is a descendant, separate from the CardView in rootView.
      id = R.id.horizonProductBannerItemCardView;
      CardView horizonProductBannerItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemCardView == null) {
        break missingId;
      }

      id = R.id.horizonProductBannerItemCoverImage;
      ImageView horizonProductBannerItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemCoverImage == null) {
        break missingId;
      }

      id = R.id.horizonProductBannerItemDiscountBadgeText;
      TextView horizonProductBannerItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.horizonProductBannerItemImageButton;
      ImageButton horizonProductBannerItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemImageButton == null) {
        break missingId;
      }

      id = R.id.horizonProductBannerItemLabelText;
      TextView horizonProductBannerItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemLabelText == null) {
        break missingId;
      }

      id = R.id.horizonProductBannerItemPriceText;
      TextView horizonProductBannerItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemPriceText == null) {
        break missingId;
      }

      id = R.id.horizonProductBannerItemTitleText;
      TextView horizonProductBannerItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonProductBannerItemTitleText == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here means the eight views before it were all found.
      id = R.id.horizonSlotsItemGradientImageView;
      ImageView horizonSlotsItemGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemGradientImageView == null) {
        break missingId;
      }

      // The CardView cast of the root happens only after every lookup has passed, and a root of
      // another type throws ClassCastException here.
      return new HorizonProductBannerItemBinding((CardView) rootView, horizonProductBannerItemBasePriceText,
          horizonProductBannerItemCardView, horizonProductBannerItemCoverImage,
          horizonProductBannerItemDiscountBadgeText, horizonProductBannerItemImageButton,
          horizonProductBannerItemLabelText, horizonProductBannerItemPriceText,
          horizonProductBannerItemTitleText, horizonSlotsItemGradientImageView);
    }
    // getResourceName gives the package:type/entry form of the id that broke out of the block, and
    // the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
