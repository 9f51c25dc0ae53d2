/*
 * Binds the decrease, increase and remove image buttons of the cart_product_action_item layout to
 * typed fields. Either inflate overload hands the root to bind. bind finds the three buttons by id
 * in declared order and constructs the holder only when all exist. The first missing id ends the
 * search and becomes the message of a NullPointerException.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.cart.R;

/**
 * Holds the quantity and remove buttons shown when a cart product row is swiped open.
 */
public final class CartProductActionItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cartProductActionItemCountDecrease;

  @NonNull
  public final AppCompatImageButton cartProductActionItemCountIncrease;

  @NonNull
  public final AppCompatImageButton cartProductActionItemRemove;

  /**
   * Reached only from bind, after each button lookup succeeded.
   */
  private CartProductActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cartProductActionItemCountDecrease,
      @NonNull AppCompatImageButton cartProductActionItemCountIncrease,
      @NonNull AppCompatImageButton cartProductActionItemRemove) {
    this.rootView = rootView;
    this.cartProductActionItemCountDecrease = cartProductActionItemCountDecrease;
    this.cartProductActionItemCountIncrease = cartProductActionItemCountIncrease;
    this.cartProductActionItemRemove = cartProductActionItemRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater, so the root gets the parent's layout params
    // without being added. Adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_product_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductActionItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any break skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.cartProductActionItemCountDecrease;
      AppCompatImageButton cartProductActionItemCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (cartProductActionItemCountDecrease == null) {
        break missingId;
      }

      id = R.id.cartProductActionItemCountIncrease;
      AppCompatImageButton cartProductActionItemCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (cartProductActionItemCountIncrease == null) {
        break missingId;
      }

      id = R.id.cartProductActionItemRemove;
      AppCompatImageButton cartProductActionItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartProductActionItemRemove == null) {
        break missingId;
      }

      return new CartProductActionItemBinding((ConstraintLayout) rootView, cartProductActionItemCountDecrease, cartProductActionItemCountIncrease, cartProductActionItemRemove);
    }
    // Example: if only the remove button is missing, both count buttons are found. id is
    // R.id.cartProductActionItemRemove at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
