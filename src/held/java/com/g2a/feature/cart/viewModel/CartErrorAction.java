/*
 * Routes a Throwable from an Rx error callback to one of eleven static error handlers, chosen by
 * the kind fixed at construction. Call returns nothing, so any effect comes from the handler
 * itself.
 */
package com.g2a.feature.cart.viewModel;

import rx.functions.Action1;

/** Forwards an error to the cart handler selected by {@code kind}. */
public final class CartErrorAction implements Action1 {
  /**
   * Kinds 0 and 1 reach the clone-cart and checkout handler classes, and 2 to 9 reach
   * CartViewModel. Kind 10, and any unlisted value, falls through to the carousel products
   * handler.
   */
  public final int kind;
  public final CartViewModel viewModel;

  public CartErrorAction(CartViewModel cartViewModel, int i) {
    this.kind = i;
    this.viewModel = cartViewModel;
  }

  @Override // rx.functions.Action1
  public final void call(Object obj) {
    CartViewModel cartViewModel = this.viewModel;
    // Every branch casts the argument to Throwable, so a non-Throwable emission throws
    // ClassCastException before any handler runs.
    switch (this.kind) {
      case 0:
        CartViewModel$cloneCart$1$1.onCloneCartError(cartViewModel, (Throwable) obj);
        return;
      case 1:
        CartViewModel$startPaymentCheckout$1.onCheckoutError(cartViewModel, (Throwable) obj);
        return;
      case 2:
        CartViewModel.relayPreorderError(cartViewModel, (Throwable) obj);
        return;
      case 3:
        CartViewModel.relaySetGiveAsAGiftError(cartViewModel, (Throwable) obj);
        return;
      case 4:
        CartViewModel.relayGetPaymentMethodListFailure(cartViewModel, (Throwable) obj);
        return;
      case 5:
        CartViewModel.relayJoinPlusFreeError(cartViewModel, (Throwable) obj);
        return;
      case 6:
        CartViewModel.relaySelectPaymentMethodError(cartViewModel, (Throwable) obj);
        return;
      case 7:
        CartViewModel.relayActivatePlusSubscriptionError(cartViewModel, (Throwable) obj);
        return;
      case 8:
        CartViewModel.relayActivatePlusPointsError(cartViewModel, (Throwable) obj);
        return;
      case 9:
        CartViewModel.relayStartCheckoutError(cartViewModel, (Throwable) obj);
        return;
      default:
        CartViewModel.relayCarouselProductsError(cartViewModel, (Throwable) obj);
        return;
    }
  }
}
