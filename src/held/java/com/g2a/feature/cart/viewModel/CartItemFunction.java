/*
 * Binds a CartViewModel and one CartItem, so that a Cart result from a remove or decrease request
 * is handed on together with the item it concerns.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.cart.CartItem;

import kotlin.jvm.functions.Function1;

/** Forwards an updated cart together with the affected cart item. */
public final class CartItemFunction implements Function1 {
  public final int kind;
  public final CartViewModel viewModel;
  public final CartItem item;

  public CartItemFunction(CartViewModel cartViewModel, CartItem cartItem, int i) {
    this.kind = i;
    this.viewModel = cartViewModel;
    this.item = cartItem;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    CartViewModel cartViewModel = this.viewModel;
    // Only kind 0 selects removal; any other value, not just 1, selects the decrease-count
    // handler.
    switch (this.kind) {
      case 0:
        return CartViewModel.relayRemoveItemSuccess(cartViewModel, this.item, (Cart) obj);
      default:
        return CartViewModel.relayDecreaseItemCountSuccess(cartViewModel, this.item, (Cart) obj);
    }
  }
}
