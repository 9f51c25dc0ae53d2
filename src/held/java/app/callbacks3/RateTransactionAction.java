/*
 * Wraps a RateTransactionManager as a one-argument Kotlin function whose behaviour is fixed by
 * mode. Mode 0 publishes a List of orders to rate, and any other mode fetches details for one
 * OrderToRateTransaction. Either way it returns the manager's result.
 */
package app.callbacks3;

import com.g2a.commons.model.rate_transaction.OrderToRateTransaction;
import com.g2a.data.manager.RateTransactionManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RateTransactionAction implements Function1 {
   public final int mode;
   public final RateTransactionManager manager;

   public RateTransactionAction(RateTransactionManager manager, int mode) {
      this.mode = mode;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         return RateTransactionManager.publishOrdersToRate(this.manager, (List)value);
      default:
         return RateTransactionManager.fetchOrderDetails(this.manager, (OrderToRateTransaction)value);
      }
   }
}
