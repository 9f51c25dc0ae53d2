/*
 * Routes a Throwable emitted by an Rx stream to one of three error-posting methods on the captured
 * view model, chosen by the type fixed at construction.
 */
package app.order.callbacks;

import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;

import rx.functions.Action1;

public final class OrderErrorCallback implements Action1 {
    // Selects which error handler of the view model is called
    public final int type;
    public final OrderDetailsViewModel viewModel;

    public OrderErrorCallback(OrderDetailsViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final void call(Object error) {
      // Type 0 posts a unit-redeem error, 1 a scan-image error, and any other value an
      // order-details error; a non-Throwable value fails the cast.
      switch (type) {
         case 0:
            OrderDetailsViewModel.postUnitRedeemError(this.viewModel, (Throwable)error);
            break;
         case 1:
            OrderDetailsViewModel.postScanImageError(this.viewModel, (Throwable)error);
            break;
         default:
            OrderDetailsViewModel.postOrderDetailsError(this.viewModel, (Throwable)error);
      }

   }
}
