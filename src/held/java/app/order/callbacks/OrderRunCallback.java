/*
 * Wraps one of two no-argument OrderDetailsViewModel actions as an Rx Action0, so a stream can
 * start or hide the order-details loading state.
 */
package app.order.callbacks;

import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;

import rx.functions.Action0;

public final class OrderRunCallback implements Action0 {
    // Selects which view model action is run
    public final int type;
    public final OrderDetailsViewModel viewModel;

    public OrderRunCallback(OrderDetailsViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final void call() {
      // Only 0 posts the load; any other type hides it.
      switch (type) {
         case 0:
            OrderDetailsViewModel.postOrderDetailsLoad(this.viewModel);
            break;
         default:
            OrderDetailsViewModel.dispatchHideOrderDetailsLoad(this.viewModel);
      }

   }
}
