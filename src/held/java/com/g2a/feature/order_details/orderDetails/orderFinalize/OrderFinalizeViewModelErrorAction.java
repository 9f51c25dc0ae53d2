/*
 * Wraps an RxJava Action1 that takes a Throwable and passes it, with the view model, to
 * handleError for kind 0 or to handleFailure for any other kind.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import rx.functions.Action1;

public final class OrderFinalizeViewModelErrorAction implements Action1 {
  // Selects which error handler this instance forwards to.
  public final int kind;

  public final OrderFinalizeViewModel viewModel;

  public OrderFinalizeViewModelErrorAction(OrderFinalizeViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void call(Object p) {
    switch (kind) {
      // Both branches cast to Throwable, so a non-Throwable argument ends in ClassCastException.
      case 0: OrderFinalizeViewModel.handleError(viewModel, (Throwable) p); return;
      default: OrderFinalizeViewModel.handleFailure(viewModel, (Throwable) p); return;
    }
  }
}
