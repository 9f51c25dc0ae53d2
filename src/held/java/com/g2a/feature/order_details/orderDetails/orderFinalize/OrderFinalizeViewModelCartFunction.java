/*
 * Binds a TransactionCart and an OrderFinalizeViewModel into a Kotlin one-argument function that
 * takes an OrderVM and hands all three to one of four static view model mappings, picked by kind.
 * The mapping's result is returned unchanged.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import com.g2a.commons.model.cart.TransactionCart;
import com.g2a.commons.model.order.OrderVM;

import kotlin.jvm.functions.Function1;

public final class OrderFinalizeViewModelCartFunction implements Function1 {
  // Selects which view model mapping this instance forwards to.
  public final int kind;

  public final TransactionCart cart;

  public final OrderFinalizeViewModel viewModel;

  // Always uses the third mapping.
  public OrderFinalizeViewModelCartFunction(TransactionCart cart, OrderFinalizeViewModel viewModel) {
    this.kind = 2;
    this.cart = cart;
    this.viewModel = viewModel;
  }

  /**
   * Takes the view model before the cart, the reverse of the two-argument constructor, so argument
   * order matters; passing kind 2 here behaves like the two-argument form.
   */
  public OrderFinalizeViewModelCartFunction(OrderFinalizeViewModel viewModel, TransactionCart cart, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.cart = cart;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      case 0: return OrderFinalizeViewModel.mapOrder(cart, viewModel, (OrderVM) p);
      case 1: return OrderFinalizeViewModel.applyCart(cart, viewModel, (OrderVM) p);
      case 2: return OrderFinalizeViewModel.processOrder(cart, viewModel, (OrderVM) p);
      // Any kind outside 0 to 2 reaches updateOrder; for every kind the argument must be an
      // OrderVM or null.
      default: return OrderFinalizeViewModel.updateOrder(cart, viewModel, (OrderVM) p);
    }
  }
}
