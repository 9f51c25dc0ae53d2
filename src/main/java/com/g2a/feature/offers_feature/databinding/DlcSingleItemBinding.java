/*
 * Binds the nine child views of the dlc_single_item layout to typed fields under a
 * ConstraintLayout root. These include a cover image, a title, two price texts, a discount badge,
 * an unavailable-product text and an add-to-cart icon. inflate builds the tree and delegates to
 * bind. bind looks each view up by id in a fixed order, returns a filled instance only when all
 * nine exist, and otherwise throws, naming the first missing id. Because the fields are final, an
 * instance stays tied to the tree it was bound to and can be kept with it to avoid repeating the
 * lookups.
 */
package com.g2a.feature.offers_feature.databinding;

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

import com.g2a.feature.offers_feature.R;

public final class DlcSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productHorizontalItemBaseAddToCartButton;

  @NonNull
  public final TextView productsHorizontalItemBasePriceText;

  @NonNull
  public final CardView productsHorizontalItemCardView;

  @NonNull
  public final ImageView productsHorizontalItemCoverImage;

  @NonNull
  public final TextView productsHorizontalItemDiscountBadge;

  /**
   * The guideline is bound as a required view like the visible ones, so the layout must keep this
   * id, or bind throws.
   */
  @NonNull
  public final Guideline productsHorizontalItemGuideline;

  @NonNull
  public final TextView productsHorizontalItemPriceText;

  @NonNull
  public final TextView productsHorizontalItemTitleText;

  @NonNull
  public final TextView productsHorizontalItemUnavailableProductText;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private DlcSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productHorizontalItemBaseAddToCartButton,
      @NonNull TextView productsHorizontalItemBasePriceText,
      @NonNull CardView productsHorizontalItemCardView,
      @NonNull ImageView productsHorizontalItemCoverImage,
      @NonNull TextView productsHorizontalItemDiscountBadge,
      @NonNull Guideline productsHorizontalItemGuideline,
      @NonNull TextView productsHorizontalItemPriceText,
      @NonNull TextView productsHorizontalItemTitleText,
      @NonNull TextView productsHorizontalItemUnavailableProductText) {
    this.rootView = rootView;
    this.productHorizontalItemBaseAddToCartButton = productHorizontalItemBaseAddToCartButton;
    this.productsHorizontalItemBasePriceText = productsHorizontalItemBasePriceText;
    this.productsHorizontalItemCardView = productsHorizontalItemCardView;
    this.productsHorizontalItemCoverImage = productsHorizontalItemCoverImage;
    this.productsHorizontalItemDiscountBadge = productsHorizontalItemDiscountBadge;
    this.productsHorizontalItemGuideline = productsHorizontalItemGuideline;
    this.productsHorizontalItemPriceText = productsHorizontalItemPriceText;
    this.productsHorizontalItemTitleText = productsHorizontalItemTitleText;
    this.productsHorizontalItemUnavailableProductText = productsHorizontalItemUnavailableProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root given to bind; all nine fields are views found beneath it.
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it. Each
   * call inflates a new tree, so repeated calls never share views.
   */
  @NonNull
  public static DlcSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the item's own root rather than parent,
    // which is what bind searches beneath and casts.
    View root = inflater.inflate(R.layout.dlc_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlcSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it was looking for.
    // Success returns from inside the block, so the throw below is reached only on a miss.
    missingId: {
      id = R.id.productHorizontalItemBaseAddToCartButton;
      ImageView productHorizontalItemBaseAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productHorizontalItemBaseAddToCartButton == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemBasePriceText;
      TextView productsHorizontalItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemCardView;
      CardView productsHorizontalItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemCardView == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemCoverImage;
      ImageView productsHorizontalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemCoverImage == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemDiscountBadge;
      TextView productsHorizontalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemDiscountBadge == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemGuideline;
      Guideline productsHorizontalItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemGuideline == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemPriceText;
      TextView productsHorizontalItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemPriceText == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemTitleText;
      TextView productsHorizontalItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemTitleText == null) {
        break missingId;
      }

      id = R.id.productsHorizontalItemUnavailableProductText;
      TextView productsHorizontalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalItemUnavailableProductText == null) {
        break missingId;
      }

      // Runs only after all nine lookups have succeeded. The cast requires the root of this layout
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new DlcSingleItemBinding((ConstraintLayout) rootView,
          productHorizontalItemBaseAddToCartButton, productsHorizontalItemBasePriceText,
          productsHorizontalItemCardView, productsHorizontalItemCoverImage,
          productsHorizontalItemDiscountBadge, productsHorizontalItemGuideline,
          productsHorizontalItemPriceText, productsHorizontalItemTitleText,
          productsHorizontalItemUnavailableProductText);
    }
    // The name is resolved through rootView's Resources from the id left by the failed lookup. For
    // example, if both the discount badge and the title text are missing, the block breaks at the
    // badge (the fifth lookup), and only productsHorizontalItemDiscountBadge appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
