/*
 * Holds typed references to the views of one horizontal product-list item, so callers can fill
 * them without repeated lookups. Instances come either from inflate, which inflates the item
 * layout and may add it to a parent, or from bind, which works on a root that is already inflated.
 * Both paths end in bind, which is the only caller of the private constructor. bind looks up
 * thirteen required children by id in a fixed order and throws, naming the first one that is
 * absent, so a returned binding never holds a null reference.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.g2a.feature.search.R;

/**
 * Implements ViewBinding, so code that handles bindings in general can get the item's root through
 * getRoot; every public field is final and set once.
 */
public final class ProductListHorizontalItemBinding implements ViewBinding {
  /**
   * Top of the item layout, returned by getRoot; unlike the other fields it is not looked up but
   * taken from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView searchResultHorizontalItemCardView;

  @NonNull
  public final ImageView searchResultHorizontalItemCoverImage;

  @NonNull
  public final TextView searchResultHorizontalItemDiscountBadge;

  @NonNull
  public final TextView searchResultHorizontalItemFromText;

  /**
   * A ConstraintLayout guideline, which draws nothing and only gives other views in the item a
   * line to constrain against.
   */
  @NonNull
  public final Guideline searchResultHorizontalItemGuidelineStart;

  @NonNull
  public final TextView searchResultHorizontalItemPriceText;

  /**
   * Typed as ConstraintLayout, so the layout must declare a ConstraintLayout for this id; it is a
   * container, unlike its neighbour searchResultHorizontalItemSponsoredTitleText.
   */
  @NonNull
  public final ConstraintLayout searchResultHorizontalItemSponsored;

  @NonNull
  public final TextView searchResultHorizontalItemSponsoredTitleText;

  @NonNull
  public final TextView searchResultHorizontalItemTagsText;

  @NonNull
  public final TextView searchResultHorizontalItemTitleText;

  @NonNull
  public final TextView searchResultHorizontalItemUnavailableProductText;

  @NonNull
  public final LinearLayout searchResultHorizontalItemWishlistContainer;

  /**
   * A LottieAnimationView rather than a plain ImageView, so callers can set and play an animation
   * on it.
   */
  @NonNull
  public final LottieAnimationView searchResultHorizontalItemWishlistIconLottieAnimationView;

  /**
   * Private so that only bind creates instances after every lookup has succeeded. Most parameters
   * are TextViews, so the argument order in bind must match this list exactly, or the code
   * compiles but wires text into the wrong view.
   */
  private ProductListHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView searchResultHorizontalItemCardView,
      @NonNull ImageView searchResultHorizontalItemCoverImage,
      @NonNull TextView searchResultHorizontalItemDiscountBadge,
      @NonNull TextView searchResultHorizontalItemFromText,
      @NonNull Guideline searchResultHorizontalItemGuidelineStart,
      @NonNull TextView searchResultHorizontalItemPriceText,
      @NonNull ConstraintLayout searchResultHorizontalItemSponsored,
      @NonNull TextView searchResultHorizontalItemSponsoredTitleText,
      @NonNull TextView searchResultHorizontalItemTagsText,
      @NonNull TextView searchResultHorizontalItemTitleText,
      @NonNull TextView searchResultHorizontalItemUnavailableProductText,
      @NonNull LinearLayout searchResultHorizontalItemWishlistContainer,
      @NonNull LottieAnimationView searchResultHorizontalItemWishlistIconLottieAnimationView) {
    this.rootView = rootView;
    this.searchResultHorizontalItemCardView = searchResultHorizontalItemCardView;
    this.searchResultHorizontalItemCoverImage = searchResultHorizontalItemCoverImage;
    this.searchResultHorizontalItemDiscountBadge = searchResultHorizontalItemDiscountBadge;
    this.searchResultHorizontalItemFromText = searchResultHorizontalItemFromText;
    this.searchResultHorizontalItemGuidelineStart = searchResultHorizontalItemGuidelineStart;
    this.searchResultHorizontalItemPriceText = searchResultHorizontalItemPriceText;
    this.searchResultHorizontalItemSponsored = searchResultHorizontalItemSponsored;
    this.searchResultHorizontalItemSponsoredTitleText = searchResultHorizontalItemSponsoredTitleText;
    this.searchResultHorizontalItemTagsText = searchResultHorizontalItemTagsText;
    this.searchResultHorizontalItemTitleText = searchResultHorizontalItemTitleText;
    this.searchResultHorizontalItemUnavailableProductText = searchResultHorizontalItemUnavailableProductText;
    this.searchResultHorizontalItemWishlistContainer = searchResultHorizontalItemWishlistContainer;
    this.searchResultHorizontalItemWishlistIconLottieAnimationView = searchResultHorizontalItemWishlistIconLottieAnimationView;
  }

  /**
   * Returns the ConstraintLayout root and narrows the ViewBinding return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and adds the view by hand only when asked, so bind always
   * gets the item's own root; passing parent still lets the inflater build layout params. parent
   * must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ProductListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; otherwise the cast in the constructor call throws
   * ClassCastException, even when every child is found.
   */
  @NonNull
  public static ProductListHorizontalItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after a break the error path can name the view
    // that was missing.
    int id;
    // A labeled block that every failed lookup leaves by break, skipping construction, so only the
    // first missing id is reported. For example, if the card, cover image and discount badge are
    // found but searchResultHorizontalItemFromText is not, id holds the from-text id at the break,
    // and the exception names that resource.
    missingId: {
      // id is set before each lookup, so it is already correct when the following null check
      // breaks out.
      id = R.id.searchResultHorizontalItemCardView;
      CardView searchResultHorizontalItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemCardView == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemCoverImage;
      ImageView searchResultHorizontalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemCoverImage == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemDiscountBadge;
      TextView searchResultHorizontalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemFromText;
      TextView searchResultHorizontalItemFromText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemFromText == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemGuidelineStart;
      Guideline searchResultHorizontalItemGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemGuidelineStart == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemPriceText;
      TextView searchResultHorizontalItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemPriceText == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemSponsored;
      ConstraintLayout searchResultHorizontalItemSponsored = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemSponsored == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemSponsoredTitleText;
      TextView searchResultHorizontalItemSponsoredTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemSponsoredTitleText == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemTagsText;
      TextView searchResultHorizontalItemTagsText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemTagsText == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemTitleText;
      TextView searchResultHorizontalItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemTitleText == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemUnavailableProductText;
      TextView searchResultHorizontalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemUnavailableProductText == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemWishlistContainer;
      LinearLayout searchResultHorizontalItemWishlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemWishlistContainer == null) {
        break missingId;
      }

      id = R.id.searchResultHorizontalItemWishlistIconLottieAnimationView;
      LottieAnimationView searchResultHorizontalItemWishlistIconLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHorizontalItemWishlistIconLottieAnimationView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, which makes the @NonNull fields
      // hold.
      return new ProductListHorizontalItemBinding((ConstraintLayout) rootView,
          searchResultHorizontalItemCardView, searchResultHorizontalItemCoverImage,
          searchResultHorizontalItemDiscountBadge, searchResultHorizontalItemFromText,
          searchResultHorizontalItemGuidelineStart, searchResultHorizontalItemPriceText,
          searchResultHorizontalItemSponsored, searchResultHorizontalItemSponsoredTitleText,
          searchResultHorizontalItemTagsText, searchResultHorizontalItemTitleText,
          searchResultHorizontalItemUnavailableProductText, searchResultHorizontalItemWishlistContainer,
          searchResultHorizontalItemWishlistIconLottieAnimationView);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a required view that could not be filled, with the resource name of the first
    // missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
