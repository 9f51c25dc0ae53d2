/*
 * Binds a CartViewModel and a string to one of four static checkout handlers. Each incoming
 * result, cast to the type its kind expects, is passed along with them, and the handler's return
 * value comes back unchanged.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.payment_method.PaymentCheckout;
import com.g2a.commons.model.payment_method.PaymentMethodList;
import com.g2a.commons.model.payment_method.Preorder;

import kotlin.jvm.functions.Function1;

/** Forwards a checkout related result together with a string. */
public final class CartCheckoutFunction implements Function1 {
  public final int kind;
  public final CartViewModel viewModel;
  /**
   * Passed to every handler as the second argument, between the view model and the result.
   */
  public final String value;

  public CartCheckoutFunction(CartViewModel cartViewModel, String str, int i) {
    this.kind = i;
    this.viewModel = cartViewModel;
    this.value = str;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    CartViewModel cartViewModel = this.viewModel;
    // Kind 0 expects a PaymentCheckout, 1 a Cart and 2 a PaymentMethodList. Every other kind,
    // negatives included, treats the argument as a Preorder.
    switch (this.kind) {
      case 0:
        return CartViewModel$startPaymentCheckout$1.onCheckoutResult(cartViewModel, this.value, (PaymentCheckout) obj);
      case 1:
        return CartViewModel.relayAddCouponCodeSuccess(cartViewModel, this.value, (Cart) obj);
      case 2:
        return CartViewModel.relayPaymentMethodListSuccess(cartViewModel, this.value, (PaymentMethodList) obj);
      default:
        return CartViewModel.relayPreorderSuccess(cartViewModel, this.value, (Preorder) obj);
    }
  }
}
