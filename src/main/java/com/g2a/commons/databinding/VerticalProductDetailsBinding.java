/*
 * Holds typed references to the views of the vertical_product_details layout, so callers can reach
 * each child without searching by id again. inflate builds the layout from
 * R.layout.vertical_product_details and hands its root to bind. bind can also be called directly
 * on a view inflated elsewhere. It resolves every child by id and passes them all to the private
 * constructor. Each reference is final and fixed at construction, and the root view also serves as
 * the container field.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.g2a.commons.R;

public final class VerticalProductDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind stores the same object here and in
   * verticalProductDetailsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView verticalProductDetailsAddToCartImageView;

  @NonNull
  public final ImageView verticalProductDetailsAdultOnlyImage;

  @NonNull
  public final CardView verticalProductDetailsCardView;

  /**
   * Unlike the other children, this is not found by id: bind assigns the root view itself, so this
   * field and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout verticalProductDetailsContainer;

  @NonNull
  public final ImageView verticalProductDetailsCoverImage;

  @NonNull
  public final TextView verticalProductDetailsDiscountBadge;

  @NonNull
  public final TextView verticalProductDetailsInfoText;

  @NonNull
  public final ImageView verticalProductDetailsMoreIconImageView;

  @NonNull
  public final AppCompatButton verticalProductDetailsMoreOffersButton;

  @NonNull
  public final TextView verticalProductDetailsOldPriceText;

  @NonNull
  public final TextView verticalProductDetailsPriceText;

  @NonNull
  public final ImageView verticalProductDetailsSponsoredImageView;

  @NonNull
  public final TextView verticalProductDetailsSponsoredText;

  @NonNull
  public final TextView verticalProductDetailsTagsText;

  @NonNull
  public final TextView verticalProductDetailsTitleText;

  @NonNull
  public final TextView verticalProductDetailsUnavailableProductText;

  @NonNull
  public final LinearLayout verticalProductDetailsWishlistContainer;

  @NonNull
  public final LottieAnimationView verticalProductDetailsWishlistLottieAnimationView;

  /**
   * Private, so bind is the only way to create an instance. It takes the root first and then each
   * child in field order, and stores them as given.
   */
  private VerticalProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView verticalProductDetailsAddToCartImageView,
      @NonNull ImageView verticalProductDetailsAdultOnlyImage,
      @NonNull CardView verticalProductDetailsCardView,
      @NonNull ConstraintLayout verticalProductDetailsContainer,
      @NonNull ImageView verticalProductDetailsCoverImage,
      @NonNull TextView verticalProductDetailsDiscountBadge,
      @NonNull TextView verticalProductDetailsInfoText,
      @NonNull ImageView verticalProductDetailsMoreIconImageView,
      @NonNull AppCompatButton verticalProductDetailsMoreOffersButton,
      @NonNull TextView verticalProductDetailsOldPriceText,
      @NonNull TextView verticalProductDetailsPriceText,
      @NonNull ImageView verticalProductDetailsSponsoredImageView,
      @NonNull TextView verticalProductDetailsSponsoredText,
      @NonNull TextView verticalProductDetailsTagsText,
      @NonNull TextView verticalProductDetailsTitleText,
      @NonNull TextView verticalProductDetailsUnavailableProductText,
      @NonNull LinearLayout verticalProductDetailsWishlistContainer,
      @NonNull LottieAnimationView verticalProductDetailsWishlistLottieAnimationView) {
    this.rootView = rootView;
    this.verticalProductDetailsAddToCartImageView = verticalProductDetailsAddToCartImageView;
    this.verticalProductDetailsAdultOnlyImage = verticalProductDetailsAdultOnlyImage;
    this.verticalProductDetailsCardView = verticalProductDetailsCardView;
    this.verticalProductDetailsContainer = verticalProductDetailsContainer;
    this.verticalProductDetailsCoverImage = verticalProductDetailsCoverImage;
    this.verticalProductDetailsDiscountBadge = verticalProductDetailsDiscountBadge;
    this.verticalProductDetailsInfoText = verticalProductDetailsInfoText;
    this.verticalProductDetailsMoreIconImageView = verticalProductDetailsMoreIconImageView;
    this.verticalProductDetailsMoreOffersButton = verticalProductDetailsMoreOffersButton;
    this.verticalProductDetailsOldPriceText = verticalProductDetailsOldPriceText;
    this.verticalProductDetailsPriceText = verticalProductDetailsPriceText;
    this.verticalProductDetailsSponsoredImageView = verticalProductDetailsSponsoredImageView;
    this.verticalProductDetailsSponsoredText = verticalProductDetailsSponsoredText;
    this.verticalProductDetailsTagsText = verticalProductDetailsTagsText;
    this.verticalProductDetailsTitleText = verticalProductDetailsTitleText;
    this.verticalProductDetailsUnavailableProductText = verticalProductDetailsUnavailableProductText;
    this.verticalProductDetailsWishlistContainer = verticalProductDetailsWishlistContainer;
    this.verticalProductDetailsWishlistLottieAnimationView = verticalProductDetailsWishlistLottieAnimationView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static VerticalProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment lets the inflater take layout parameters from parent while
    // still returning the layout root rather than parent. Attaching is then done separately with
    // addView.
    View root = inflater.inflate(R.layout.vertical_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Returns either a binding with every reference non-null or throws. A missing child gives a
   * NullPointerException, and a root that is not a ConstraintLayout gives a ClassCastException at
   * the cast.
   */
  @NonNull
  public static VerticalProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the resource id that failed. Leaving the block any other way is impossible, because
    // its last statement is a return.
    missingId: {
      id = R.id.verticalProductDetailsAddToCartImageView;
      // findChildViewById searches beneath rootView for the id and yields null when nothing
      // matches. That is why every result is checked before it is used.
      AppCompatImageView verticalProductDetailsAddToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsAddToCartImageView == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsAdultOnlyImage;
      ImageView verticalProductDetailsAdultOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsAdultOnlyImage == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsCardView;
      CardView verticalProductDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsCardView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing. If the
      // first three children exist but the root is another type, this cast throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout verticalProductDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.verticalProductDetailsCoverImage;
      ImageView verticalProductDetailsCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsCoverImage == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsDiscountBadge;
      TextView verticalProductDetailsDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsDiscountBadge == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsInfoText;
      TextView verticalProductDetailsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsInfoText == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsMoreIconImageView;
      ImageView verticalProductDetailsMoreIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsMoreIconImageView == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsMoreOffersButton;
      AppCompatButton verticalProductDetailsMoreOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsMoreOffersButton == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsOldPriceText;
      TextView verticalProductDetailsOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsOldPriceText == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsPriceText;
      TextView verticalProductDetailsPriceText = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsPriceText == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsSponsoredImageView;
      ImageView verticalProductDetailsSponsoredImageView = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsSponsoredImageView == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsSponsoredText;
      TextView verticalProductDetailsSponsoredText = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsSponsoredText == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsTagsText;
      TextView verticalProductDetailsTagsText = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsTagsText == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsTitleText;
      TextView verticalProductDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsUnavailableProductText;
      TextView verticalProductDetailsUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsUnavailableProductText == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsWishlistContainer;
      LinearLayout verticalProductDetailsWishlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsWishlistContainer == null) {
        break missingId;
      }

      id = R.id.verticalProductDetailsWishlistLottieAnimationView;
      LottieAnimationView verticalProductDetailsWishlistLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (verticalProductDetailsWishlistLottieAnimationView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded, so no argument passed here is
      // null.
      return new VerticalProductDetailsBinding((ConstraintLayout) rootView,
          verticalProductDetailsAddToCartImageView, verticalProductDetailsAdultOnlyImage,
          verticalProductDetailsCardView, verticalProductDetailsContainer,
          verticalProductDetailsCoverImage, verticalProductDetailsDiscountBadge,
          verticalProductDetailsInfoText, verticalProductDetailsMoreIconImageView,
          verticalProductDetailsMoreOffersButton, verticalProductDetailsOldPriceText,
          verticalProductDetailsPriceText, verticalProductDetailsSponsoredImageView,
          verticalProductDetailsSponsoredText, verticalProductDetailsTagsText,
          verticalProductDetailsTitleText, verticalProductDetailsUnavailableProductText,
          verticalProductDetailsWishlistContainer,
          verticalProductDetailsWishlistLottieAnimationView);
    }
    // The local String may share the label's name because Java keeps labels in a separate
    // namespace. getResourceName turns the numeric id into its full package:type/entry name. For
    // example, if the first two lookups succeed and the card view is absent, id still holds
    // R.id.verticalProductDetailsCardView, and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
