/*
 * Holds typed references to the six required child views of the cart_product_unavailable_item
 * layout, whose root must be a ConstraintLayout. inflate builds that layout and hands the result
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind either returns
 * a binding with all six fields set or throws, naming the first id it could not find.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CartProductUnavailableItemBinding implements ViewBinding {
  /**
   * Kept private and typed as the root layout, so getRoot returns it with no further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartProductUnavailableItemAdultOnlyImage;

  @NonNull
  public final CardView cartProductUnavailableItemCardView;

  @NonNull
  public final AppCompatImageView cartProductUnavailableItemCoverImage;

  @NonNull
  public final AppCompatImageView cartProductUnavailableItemLockImage;

  @NonNull
  public final TextView cartProductUnavailableItemProductTitle;

  @NonNull
  public final TextView cartProductUnavailableItemRemoveFromCardText;

  /**
   * Only bind calls this, after all six lookups succeed, so no field ever holds null.
   */
  private CartProductUnavailableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartProductUnavailableItemAdultOnlyImage,
      @NonNull CardView cartProductUnavailableItemCardView,
      @NonNull AppCompatImageView cartProductUnavailableItemCoverImage,
      @NonNull AppCompatImageView cartProductUnavailableItemLockImage,
      @NonNull TextView cartProductUnavailableItemProductTitle,
      @NonNull TextView cartProductUnavailableItemRemoveFromCardText) {
    this.rootView = rootView;
    this.cartProductUnavailableItemAdultOnlyImage = cartProductUnavailableItemAdultOnlyImage;
    this.cartProductUnavailableItemCardView = cartProductUnavailableItemCardView;
    this.cartProductUnavailableItemCoverImage = cartProductUnavailableItemCoverImage;
    this.cartProductUnavailableItemLockImage = cartProductUnavailableItemLockImage;
    this.cartProductUnavailableItemProductTitle = cartProductUnavailableItemProductTitle;
    this.cartProductUnavailableItemRemoveFromCardText = cartProductUnavailableItemRemoveFromCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated against parent but never attached by the inflater, so the root receives
   * layout params suited to parent; addView then attaches it only on request. With attachToParent
   * true, a null parent fails at addView. With false, a null parent is allowed and the root gets
   * no parent-derived layout params.
   */
  @NonNull
  public static CartProductUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_product_unavailable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CartProductUnavailableItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the view that was missing.
    int id;
    // Lookups run in field order, and the first failure breaks out past the return, leaving the
    // remaining ids unchecked. Example: if the lock image id is absent, the adult-only image, card
    // and cover lookups succeed, the fourth returns null, and the message names the lock image id.
    missingId: {
      id = R.id.cartProductUnavailableItemAdultOnlyImage;
      // The generic result is cast to ImageView on assignment, so a view with this id but another
      // type throws ClassCastException instead of the missing-view exception; the two
      // AppCompatImageView lookups below require that class or a subclass.
      ImageView cartProductUnavailableItemAdultOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (cartProductUnavailableItemAdultOnlyImage == null) {
        break missingId;
      }

      id = R.id.cartProductUnavailableItemCardView;
      CardView cartProductUnavailableItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductUnavailableItemCardView == null) {
        break missingId;
      }

      id = R.id.cartProductUnavailableItemCoverImage;
      AppCompatImageView cartProductUnavailableItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (cartProductUnavailableItemCoverImage == null) {
        break missingId;
      }

      id = R.id.cartProductUnavailableItemLockImage;
      AppCompatImageView cartProductUnavailableItemLockImage = ViewBindings.findChildViewById(rootView, id);
      if (cartProductUnavailableItemLockImage == null) {
        break missingId;
      }

      id = R.id.cartProductUnavailableItemProductTitle;
      TextView cartProductUnavailableItemProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartProductUnavailableItemProductTitle == null) {
        break missingId;
      }

      id = R.id.cartProductUnavailableItemRemoveFromCardText;
      TextView cartProductUnavailableItemRemoveFromCardText = ViewBindings.findChildViewById(rootView, id);
      if (cartProductUnavailableItemRemoveFromCardText == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast comes last, so a root that is
      // not a ConstraintLayout is detected only here.
      return new CartProductUnavailableItemBinding((ConstraintLayout) rootView,
          cartProductUnavailableItemAdultOnlyImage, cartProductUnavailableItemCardView,
          cartProductUnavailableItemCoverImage, cartProductUnavailableItemLockImage,
          cartProductUnavailableItemProductTitle, cartProductUnavailableItemRemoveFromCardText);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message, and
    // the NullPointerException that follows means bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
