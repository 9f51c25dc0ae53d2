/*
 * Holds direct references to the views of the product_list_vertical_item layout, so callers can
 * fill one product card without repeating view lookups. inflate builds the view tree from the
 * layout and hands its root to bind. bind resolves each required child by resource id and either
 * builds the holder or throws, naming the first id it could not find. The constructor is private,
 * so bind is the only way to get an instance, and every field is final and set once there. The
 * container field and the root are the same ConstraintLayout object, because bind reuses the root
 * for it instead of searching.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.g2a.feature.search.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete layout.
 */
public final class ProductListVerticalItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object that
   * searchResultVerticalItemContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView searchResultVerticalItemCardView;

  @NonNull
  public final ConstraintLayout searchResultVerticalItemContainer;

  @NonNull
  public final ImageView searchResultVerticalItemCoverImage;

  @NonNull
  public final TextView searchResultVerticalItemDiscountBadge;

  @NonNull
  public final TextView searchResultVerticalItemFromText;

  @NonNull
  public final TextView searchResultVerticalItemPriceText;

  @NonNull
  public final ConstraintLayout searchResultVerticalItemSponsored;

  @NonNull
  public final TextView searchResultVerticalItemSponsoredTitleText;

  @NonNull
  public final TextView searchResultVerticalItemTagsText;

  @NonNull
  public final TextView searchResultVerticalItemTitleText;

  @NonNull
  public final TextView searchResultVerticalItemUnavailableProductText;

  @NonNull
  public final LinearLayout searchResultVerticalItemWishlistContainer;

  @NonNull
  public final LottieAnimationView searchResultVerticalItemWishlistIconLottieAnimationView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * Many parameters share the type TextView, so a swapped argument in bind would still compile;
   * keep the order in bind's call matched to this list.
   */
  private ProductListVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView searchResultVerticalItemCardView,
      @NonNull ConstraintLayout searchResultVerticalItemContainer,
      @NonNull ImageView searchResultVerticalItemCoverImage,
      @NonNull TextView searchResultVerticalItemDiscountBadge,
      @NonNull TextView searchResultVerticalItemFromText,
      @NonNull TextView searchResultVerticalItemPriceText,
      @NonNull ConstraintLayout searchResultVerticalItemSponsored,
      @NonNull TextView searchResultVerticalItemSponsoredTitleText,
      @NonNull TextView searchResultVerticalItemTagsText,
      @NonNull TextView searchResultVerticalItemTitleText,
      @NonNull TextView searchResultVerticalItemUnavailableProductText,
      @NonNull LinearLayout searchResultVerticalItemWishlistContainer,
      @NonNull LottieAnimationView searchResultVerticalItemWishlistIconLottieAnimationView) {
    this.rootView = rootView;
    this.searchResultVerticalItemCardView = searchResultVerticalItemCardView;
    this.searchResultVerticalItemContainer = searchResultVerticalItemContainer;
    this.searchResultVerticalItemCoverImage = searchResultVerticalItemCoverImage;
    this.searchResultVerticalItemDiscountBadge = searchResultVerticalItemDiscountBadge;
    this.searchResultVerticalItemFromText = searchResultVerticalItemFromText;
    this.searchResultVerticalItemPriceText = searchResultVerticalItemPriceText;
    this.searchResultVerticalItemSponsored = searchResultVerticalItemSponsored;
    this.searchResultVerticalItemSponsoredTitleText = searchResultVerticalItemSponsoredTitleText;
    this.searchResultVerticalItemTagsText = searchResultVerticalItemTagsText;
    this.searchResultVerticalItemTitleText = searchResultVerticalItemTitleText;
    this.searchResultVerticalItemUnavailableProductText = searchResultVerticalItemUnavailableProductText;
    this.searchResultVerticalItemWishlistContainer = searchResultVerticalItemWishlistContainer;
    this.searchResultVerticalItemWishlistIconLottieAnimationView = searchResultVerticalItemWishlistIconLottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ProductListVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build the root's layout parameters from parent, and
    // makes inflate return the new root rather than parent, which bind needs. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.product_list_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve looked-up children in a fixed order and stops at the first one that is
   * missing. The container is not looked up but taken from the root.
   */
  @NonNull
  public static ProductListVerticalItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup break out past the return straight to the error
    // code after the block. Control only leaves the block that way or through the return.
    missingId: {
      id = R.id.searchResultVerticalItemCardView;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is assigned to CardView, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      CardView searchResultVerticalItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemCardView == null) {
        break missingId;
      }

      // This step cannot report a missing view, but the cast throws ClassCastException if the root
      // is not a ConstraintLayout. Because it runs after the card view check, a wrong root type
      // combined with a missing card view is reported as the missing card view.
      ConstraintLayout searchResultVerticalItemContainer = (ConstraintLayout) rootView;

      id = R.id.searchResultVerticalItemCoverImage;
      ImageView searchResultVerticalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemCoverImage == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemDiscountBadge;
      TextView searchResultVerticalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemFromText;
      TextView searchResultVerticalItemFromText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemFromText == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemPriceText;
      TextView searchResultVerticalItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemPriceText == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemSponsored;
      ConstraintLayout searchResultVerticalItemSponsored = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemSponsored == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemSponsoredTitleText;
      TextView searchResultVerticalItemSponsoredTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemSponsoredTitleText == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemTagsText;
      TextView searchResultVerticalItemTagsText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemTagsText == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemTitleText;
      TextView searchResultVerticalItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemTitleText == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemUnavailableProductText;
      TextView searchResultVerticalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemUnavailableProductText == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemWishlistContainer;
      LinearLayout searchResultVerticalItemWishlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemWishlistContainer == null) {
        break missingId;
      }

      id = R.id.searchResultVerticalItemWishlistIconLottieAnimationView;
      LottieAnimationView searchResultVerticalItemWishlistIconLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVerticalItemWishlistIconLottieAnimationView == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null.
      return new ProductListVerticalItemBinding((ConstraintLayout) rootView,
          searchResultVerticalItemCardView, searchResultVerticalItemContainer,
          searchResultVerticalItemCoverImage, searchResultVerticalItemDiscountBadge,
          searchResultVerticalItemFromText, searchResultVerticalItemPriceText,
          searchResultVerticalItemSponsored, searchResultVerticalItemSponsoredTitleText,
          searchResultVerticalItemTagsText, searchResultVerticalItemTitleText,
          searchResultVerticalItemUnavailableProductText,
          searchResultVerticalItemWishlistContainer,
          searchResultVerticalItemWishlistIconLottieAnimationView);
    }
    // Here id still holds the failed lookup's id. For example, if the price text is absent, id was
    // last set to R.id.searchResultVerticalItemPriceText, so the message names that resource and
    // not the next one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
