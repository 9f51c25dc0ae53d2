/*
 * Carries two strings and a CartViewModel to either the checkout-complete state relay or the
 * payment method selection relay. Which one runs is fixed by the constructor used, not by a kind
 * argument.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.commons.model.cart.CartState;
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails;

import kotlin.jvm.functions.Function1;

/** Forwards a checkout state or selected payment method together with two strings. */
public final class CartPaymentFunction implements Function1 {
  public final int kind;
  public final String first;
  public final CartViewModel viewModel;
  public final String second;

  /**
   * This strings-first overload sets kind 1, the selected payment method path. Argument order is
   * the only thing that tells it apart from the other constructor.
   */
  public CartPaymentFunction(String str, String str2, CartViewModel cartViewModel) {
    this.kind = 1;
    this.first = str;
    this.second = str2;
    this.viewModel = cartViewModel;
  }

  public CartPaymentFunction(CartViewModel cartViewModel, String str, String str2) {
    this.kind = 0;
    this.viewModel = cartViewModel;
    this.first = str;
    this.second = str2;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    CartViewModel cartViewModel = this.viewModel;
    switch (this.kind) {
      case 0:
        CartState cartState = (CartState) obj;
        return CartViewModel.relayCheckoutCompleteState(cartViewModel, this.first, this.second, cartState);
      default:
        // Argument order differs here: the two strings come before the view model.
        return CartViewModel.relaySelectPaymentMethodSuccess(this.first, this.second, cartViewModel, (SelectedPaymentMethodDetails) obj);
    }
  }
}
