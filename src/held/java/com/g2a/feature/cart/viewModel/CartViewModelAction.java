/*
 * Runs one of three parameterless CartViewModel callbacks when an Rx Action0 fires, picked by the
 * kind stored at construction.
 */
package com.g2a.feature.cart.viewModel;

import rx.functions.Action0;

/** Runs the cart action selected by {@code kind}. */
public final class CartViewModelAction implements Action0 {
  public final int kind;
  public final CartViewModel viewModel;

  public CartViewModelAction(CartViewModel cartViewModel, int i) {
    this.kind = i;
    this.viewModel = cartViewModel;
  }

  @Override // rx.functions.Action0
  public final void call() {
    CartViewModel cartViewModel = this.viewModel;
    // Kind 0 calls hideCheckoutProgress and 1 calls relayStartCheckoutHideDialog. Any other value
    // runs relayUserLoggedInResult.
    switch (this.kind) {
      case 0:
        CartViewModel$startPaymentCheckout$1.hideCheckoutProgress(cartViewModel);
        return;
      case 1:
        CartViewModel.relayStartCheckoutHideDialog(cartViewModel);
        return;
      default:
        CartViewModel.relayUserLoggedInResult(cartViewModel);
        return;
    }
  }
}
