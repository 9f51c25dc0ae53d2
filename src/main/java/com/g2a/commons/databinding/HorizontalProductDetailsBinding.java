/*
 * Ties the horizontal_product_details layout to typed final fields for seventeen required child
 * views. These range from text and image views to an AppCompatButton, a LinearLayout and a Lottie
 * animation view. inflate builds the layout and hands its root to bind, and bind can also be
 * called alone on a root inflated elsewhere. bind resolves every child in one pass, and only when
 * all of them are found does the private constructor store them. A returned object therefore never
 * holds a null view, and getRoot exposes the root ConstraintLayout.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.g2a.commons.R;

public final class HorizontalProductDetailsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind supplies the same view it searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the layout must use that class or a subclass for this id.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView horizontalProductDetailsAddToCartImageView;

  @NonNull
  public final ImageView horizontalProductDetailsAdultOnlyImage;

  @NonNull
  public final CardView horizontalProductDetailsCardView;

  @NonNull
  public final ImageView horizontalProductDetailsCoverImage;

  @NonNull
  public final TextView horizontalProductDetailsDiscountBadge;

  @NonNull
  public final TextView horizontalProductDetailsInfoText;

  @NonNull
  public final ImageView horizontalProductDetailsMoreIconImageView;

  @NonNull
  public final AppCompatButton horizontalProductDetailsMoreOffersButton;

  @NonNull
  public final TextView horizontalProductDetailsOldPriceText;

  @NonNull
  public final TextView horizontalProductDetailsPriceText;

  @NonNull
  public final ImageView horizontalProductDetailsSponsoredImageView;

  @NonNull
  public final TextView horizontalProductDetailsSponsoredText;

  @NonNull
  public final TextView horizontalProductDetailsTagsText;

  @NonNull
  public final TextView horizontalProductDetailsTitleText;

  @NonNull
  public final TextView horizontalProductDetailsUnavailableProductText;

  @NonNull
  public final LinearLayout horizontalProductDetailsWishlistContainer;

  /**
   * Requires the Lottie library's view type at this id. bind casts the found view to it in the
   * same way as every other field.
   */
  @NonNull
  public final LottieAnimationView horizontalProductDetailsWishlistLottieAnimationView;

  /**
   * Private, and called only by bind after every lookup has succeeded. It just stores the
   * references, taking the arguments in the same order as the fields.
   */
  private HorizontalProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView horizontalProductDetailsAddToCartImageView,
      @NonNull ImageView horizontalProductDetailsAdultOnlyImage,
      @NonNull CardView horizontalProductDetailsCardView,
      @NonNull ImageView horizontalProductDetailsCoverImage,
      @NonNull TextView horizontalProductDetailsDiscountBadge,
      @NonNull TextView horizontalProductDetailsInfoText,
      @NonNull ImageView horizontalProductDetailsMoreIconImageView,
      @NonNull AppCompatButton horizontalProductDetailsMoreOffersButton,
      @NonNull TextView horizontalProductDetailsOldPriceText,
      @NonNull TextView horizontalProductDetailsPriceText,
      @NonNull ImageView horizontalProductDetailsSponsoredImageView,
      @NonNull TextView horizontalProductDetailsSponsoredText,
      @NonNull TextView horizontalProductDetailsTagsText,
      @NonNull TextView horizontalProductDetailsTitleText,
      @NonNull TextView horizontalProductDetailsUnavailableProductText,
      @NonNull LinearLayout horizontalProductDetailsWishlistContainer,
      @NonNull LottieAnimationView horizontalProductDetailsWishlistLottieAnimationView) {
    this.rootView = rootView;
    this.horizontalProductDetailsAddToCartImageView = horizontalProductDetailsAddToCartImageView;
    this.horizontalProductDetailsAdultOnlyImage = horizontalProductDetailsAdultOnlyImage;
    this.horizontalProductDetailsCardView = horizontalProductDetailsCardView;
    this.horizontalProductDetailsCoverImage = horizontalProductDetailsCoverImage;
    this.horizontalProductDetailsDiscountBadge = horizontalProductDetailsDiscountBadge;
    this.horizontalProductDetailsInfoText = horizontalProductDetailsInfoText;
    this.horizontalProductDetailsMoreIconImageView = horizontalProductDetailsMoreIconImageView;
    this.horizontalProductDetailsMoreOffersButton = horizontalProductDetailsMoreOffersButton;
    this.horizontalProductDetailsOldPriceText = horizontalProductDetailsOldPriceText;
    this.horizontalProductDetailsPriceText = horizontalProductDetailsPriceText;
    this.horizontalProductDetailsSponsoredImageView = horizontalProductDetailsSponsoredImageView;
    this.horizontalProductDetailsSponsoredText = horizontalProductDetailsSponsoredText;
    this.horizontalProductDetailsTagsText = horizontalProductDetailsTagsText;
    this.horizontalProductDetailsTitleText = horizontalProductDetailsTitleText;
    this.horizontalProductDetailsUnavailableProductText = horizontalProductDetailsUnavailableProductText;
    this.horizontalProductDetailsWishlistContainer = horizontalProductDetailsWishlistContainer;
    this.horizontalProductDetailsWishlistLottieAnimationView = horizontalProductDetailsWishlistLottieAnimationView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater so the root's layout attributes get parent-based layout
   * params, but attaching is done afterwards by addView and only when attachToParent is true. A
   * null parent combined with attachToParent true throws NullPointerException at addView, before
   * bind runs.
   */
  @NonNull
  public static HorizontalProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, whether it was inflated here or elsewhere. Each step sets id before
   * its lookup, so when a lookup fails the shared id variable already holds the failing id for the
   * code after the block. For example, a root that lacks only the sponsored text passes the first
   * eleven checks, fails at the twelfth and reports that id.
   */
  @NonNull
  public static HorizontalProductDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.horizontalProductDetailsAddToCartImageView;
      // The generic result is cast to the declared type here. A view of another type at this id
      // throws ClassCastException instead of taking the null path.
      AppCompatImageView horizontalProductDetailsAddToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsAddToCartImageView == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsAdultOnlyImage;
      ImageView horizontalProductDetailsAdultOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsAdultOnlyImage == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsCardView;
      CardView horizontalProductDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsCardView == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsCoverImage;
      ImageView horizontalProductDetailsCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsCoverImage == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsDiscountBadge;
      TextView horizontalProductDetailsDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsDiscountBadge == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsInfoText;
      TextView horizontalProductDetailsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsInfoText == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsMoreIconImageView;
      ImageView horizontalProductDetailsMoreIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsMoreIconImageView == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsMoreOffersButton;
      // Must be an AppCompatButton or a subclass. A plain Button at this id would fail the cast,
      // not the null check.
      AppCompatButton horizontalProductDetailsMoreOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsMoreOffersButton == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsOldPriceText;
      TextView horizontalProductDetailsOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsOldPriceText == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsPriceText;
      TextView horizontalProductDetailsPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsPriceText == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsSponsoredImageView;
      ImageView horizontalProductDetailsSponsoredImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsSponsoredImageView == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsSponsoredText;
      TextView horizontalProductDetailsSponsoredText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsSponsoredText == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsTagsText;
      TextView horizontalProductDetailsTagsText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsTagsText == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsTitleText;
      TextView horizontalProductDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsUnavailableProductText;
      TextView horizontalProductDetailsUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsUnavailableProductText == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsWishlistContainer;
      LinearLayout horizontalProductDetailsWishlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsWishlistContainer == null) {
        break missingId;
      }

      id = R.id.horizontalProductDetailsWishlistLottieAnimationView;
      LottieAnimationView horizontalProductDetailsWishlistLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProductDetailsWishlistLottieAnimationView == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a missing child is reported even
      // when the root is not a ConstraintLayout. If every child is present and the root is of
      // another type, this cast throws ClassCastException.
      return new HorizontalProductDetailsBinding((ConstraintLayout) rootView,
          horizontalProductDetailsAddToCartImageView, horizontalProductDetailsAdultOnlyImage,
          horizontalProductDetailsCardView, horizontalProductDetailsCoverImage,
          horizontalProductDetailsDiscountBadge, horizontalProductDetailsInfoText,
          horizontalProductDetailsMoreIconImageView, horizontalProductDetailsMoreOffersButton,
          horizontalProductDetailsOldPriceText, horizontalProductDetailsPriceText,
          horizontalProductDetailsSponsoredImageView, horizontalProductDetailsSponsoredText,
          horizontalProductDetailsTagsText, horizontalProductDetailsTitleText,
          horizontalProductDetailsUnavailableProductText, horizontalProductDetailsWishlistContainer,
          horizontalProductDetailsWishlistLottieAnimationView);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
