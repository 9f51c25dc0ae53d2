/*
 * Adapts an Rx Action1 to one of three static OrderDetailsViewModel handlers. The handler is
 * picked by the type fixed at construction, and it receives the stored callback together with each
 * emitted value.
 */
package app.order.callbacks;

import app.callbacks.CallbackDispatcher2;

import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;
import com.g2a.feature.orders.order_details.OrderDetailsViewModelCallback;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class OrderActionCallback implements Action1 {
    // Selects which view model handler receives the value
    public final int type;
    /**
     * Cast at call time to CallbackDispatcher2 for type 0 and to OrderDetailsViewModelCallback
     * otherwise, so it must implement the matching type or call throws ClassCastException.
     */
    public final Function1 callback;

    public OrderActionCallback(int type, Function1 callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void call(Object value) {
      switch (type) {
         case 0:
            OrderDetailsViewModel.invokeKeyClickedCallback((CallbackDispatcher2)this.callback, value);
            break;
         case 1:
            OrderDetailsViewModel.invokeScanImageCallback((OrderDetailsViewModelCallback)this.callback, value);
            break;
         default:
            OrderDetailsViewModel.invokeOrderDetailsCallback((OrderDetailsViewModelCallback)this.callback, value);
      }

   }
}
