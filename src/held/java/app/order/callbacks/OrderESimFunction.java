/*
 * Acts as a two-argument Kotlin function that receives an eSIM profile and an error. It forwards
 * them, with the order context captured at construction, to one of two OrderDetailsViewModel
 * handlers and returns that handler's result. The order is held as Object so one class serves both
 * item-level and order-level lookups, and the type field decides how it is cast.
 */
package app.order.callbacks;

import android.content.Context;

import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile;
import com.g2a.commons.model.order.OrderVM;
import com.g2a.commons.model.order.SingleOrderItemDetailsVM;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderESimFunction implements Function2 {
    // 0 handles a single order item, anything else a whole order
    public final int type;
    /**
     * Must be a SingleOrderItemDetailsVM when type is 0 and an OrderVM otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object order;
    public final String token;
    public final OrderDetailsViewModel viewModel;
    public final boolean forceReload;
    public final Function1 onResult;
    public final Context context;

    public OrderESimFunction(Object order, String token, OrderDetailsViewModel viewModel, boolean forceReload, Function1 onResult, Context context, int type) {
      this.type = type;
      this.order = order;
      this.token = token;
      this.viewModel = viewModel;
      this.forceReload = forceReload;
      this.onResult = onResult;
      this.context = context;
   }

   @Override
   public final Object invoke(Object profileValue, Object errorValue) {
      GigastoreESIMProfile profile;
      Error error;
      // Example: type 0 sends the profile and error to handleOrderItemEsimProfile, while type 1 or
      // any other value goes to handleOrderEsimProfile.
      switch (type) {
         case 0:
            profile = (GigastoreESIMProfile)profileValue;
            error = (Error)errorValue;
            return OrderDetailsViewModel.handleOrderItemEsimProfile((SingleOrderItemDetailsVM)this.order, this.token, this.viewModel, this.forceReload, this.onResult, this.context, profile, error);
         default:
            profile = (GigastoreESIMProfile)profileValue;
            error = (Error)errorValue;
            return OrderDetailsViewModel.handleOrderEsimProfile((OrderVM)this.order, this.token, this.viewModel, this.forceReload, this.onResult, this.context, profile, error);
      }
   }
}
