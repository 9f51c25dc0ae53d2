/*
 * Forwards a Cart plus a captured boolean either to the confirm-cart handler or to the Plus
 * subscription cart relay. Which target runs depends on the constructor that built the instance.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.commons.model.cart.Cart;

import kotlin.jvm.functions.Function1;

/** Forwards a cart together with a flag to the handler selected by {@code kind}. */
public final class ConfirmCartFunction implements Function1 {
  public final int kind;
  public final boolean flag;
  public final CartViewModel viewModel;

  /**
   * This view-model-first overload sets kind 0, the confirm-cart path.
   */
  public ConfirmCartFunction(CartViewModel cartViewModel, boolean z) {
    this.kind = 0;
    this.viewModel = cartViewModel;
    this.flag = z;
  }

  /**
   * This flag-first overload sets kind 1, the Plus subscription path.
   */
  public ConfirmCartFunction(boolean z, CartViewModel cartViewModel) {
    this.kind = 1;
    this.flag = z;
    this.viewModel = cartViewModel;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    boolean z = this.flag;
    CartViewModel cartViewModel = this.viewModel;
    switch (this.kind) {
      case 0:
        return CartViewModel$confirmCart$1.onConfirmedCart(cartViewModel, z, (Cart) obj);
      default:
        return CartViewModel.relayActivatePlusSubscriptionCart(cartViewModel, z, (Cart) obj);
    }
  }
}
