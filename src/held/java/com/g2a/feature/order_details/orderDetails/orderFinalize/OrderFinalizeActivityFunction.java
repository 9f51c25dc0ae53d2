/*
 * Adapts a one-argument Kotlin function to eleven static callbacks on OrderFinalizeActivity. The
 * kind fixed at construction picks the callback, the incoming object is cast to that callback's
 * parameter type, and whatever the callback returns is handed back to the caller.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import com.g2a.commons.model.order.OrderVM;
import com.g2a.commons.model.order.SingleOrderItemDetailsVM;
import com.g2a.feature.order_details.orderDetails.utils.ESimInstallationStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class OrderFinalizeActivityFunction implements Function1 {
  // Selects which activity callback this instance forwards to.
  public final int kind;

  public final OrderFinalizeActivity activity;

  public OrderFinalizeActivityFunction(OrderFinalizeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p) {
    // Callers must pair each kind with a matching argument, e.g. kind 5 or 6 with an OrderVM; a
    // non-null argument of another type ends in ClassCastException at the cast.
    switch (kind) {
      case 0: return OrderFinalizeActivity.onPairReceived(activity, (Pair) p);
      case 1: return OrderFinalizeActivity.onThrowableReceived(activity, (Throwable) p);
      case 2: return OrderFinalizeActivity.onTextReceived(activity, (String) p);
      case 3: return OrderFinalizeActivity.onSingleOrderItemDetailsReceived(activity, (SingleOrderItemDetailsVM) p);
      case 4: return OrderFinalizeActivity.onESimInstallationStatusReceived(activity, (ESimInstallationStatus) p);
      case 5: return OrderFinalizeActivity.onOrderReceived(activity, (OrderVM) p);
      case 6: return OrderFinalizeActivity.onOrderChanged(activity, (OrderVM) p);
      // Kinds 7 to 9 cast to Void, so null is the only value they can carry.
      case 7: return OrderFinalizeActivity.onEventReceived(activity, (Void) p);
      case 8: return OrderFinalizeActivity.onSignalReceived(activity, (Void) p);
      case 9: return OrderFinalizeActivity.onActionRequested(activity, (Void) p);
      // Kind 10 and any unlisted kind expect a Throwable and reach onErrorReceived.
      default: return OrderFinalizeActivity.onErrorReceived(activity, (Throwable) p);
    }
  }
}
