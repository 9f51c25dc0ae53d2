/*
 * Binds a row whose root is a SwipeView holding two included layouts, and exposes each one as its
 * own nested binding rather than as raw views. bind finds each included view by id and delegates
 * to that layout's bind, so a missing id at either level ends in a NullPointerException naming it.
 * inflate builds the row from cart_product_item and then calls bind.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.SwipeView;
import com.g2a.feature.cart.R;

public final class CartProductItemBinding implements ViewBinding {
  @NonNull
  private final SwipeView rootView;

  @NonNull
  public final CartProductActionItemBinding cartProductItemActionLayout;

  @NonNull
  public final CartProductDetailsItemBinding cartProductItemLayout;

  private CartProductItemBinding(@NonNull SwipeView rootView,
      @NonNull CartProductActionItemBinding cartProductItemActionLayout,
      @NonNull CartProductDetailsItemBinding cartProductItemLayout) {
    this.rootView = rootView;
    this.cartProductItemActionLayout = cartProductItemActionLayout;
    this.cartProductItemLayout = cartProductItemLayout;
  }

  @Override
  @NonNull
  public SwipeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartProductItemActionLayout;
      View cartProductItemActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartProductItemActionLayout == null) {
        break missingId;
      }
      // Bound right after its lookup, so an error inside the action layout surfaces before the
      // details layout is even searched for.
      CartProductActionItemBinding binding_cartProductItemActionLayout = CartProductActionItemBinding.bind(cartProductItemActionLayout);

      id = R.id.cartProductItemLayout;
      View cartProductItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartProductItemLayout == null) {
        break missingId;
      }
      CartProductDetailsItemBinding binding_cartProductItemLayout = CartProductDetailsItemBinding.bind(cartProductItemLayout);

      return new CartProductItemBinding((SwipeView) rootView, binding_cartProductItemActionLayout,
          binding_cartProductItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. Attachment, if wanted, is done by addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
