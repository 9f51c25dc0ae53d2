/*
 * Wraps an RxJava Action0 around four static no-argument callbacks on OrderFinalizeViewModel,
 * picking one by the kind fixed at construction, so one class can serve several hooks.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import rx.functions.Action0;

public final class OrderFinalizeViewModelAction implements Action0 {
  // Selects which view model callback this instance forwards to.
  public final int kind;

  public final OrderFinalizeViewModel viewModel;

  public OrderFinalizeViewModelAction(OrderFinalizeViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void call() {
    switch (kind) {
      case 0: OrderFinalizeViewModel.onSubscribed(viewModel); return;
      case 1: OrderFinalizeViewModel.onCompleted(viewModel); return;
      case 2: OrderFinalizeViewModel.onTerminated(viewModel); return;
      // Kinds other than 0, 1 and 2 all call onUnsubscribed.
      default: OrderFinalizeViewModel.onUnsubscribed(viewModel); return;
    }
  }
}
