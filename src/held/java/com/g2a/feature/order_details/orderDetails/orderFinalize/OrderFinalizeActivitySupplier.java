/*
 * Adapts a no-argument Kotlin function to one of three static value factories on
 * OrderFinalizeActivity, chosen by kind, and returns whatever that factory yields.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import kotlin.jvm.functions.Function0;

public final class OrderFinalizeActivitySupplier implements Function0 {
  // Selects which value factory this instance forwards to.
  public final int kind;

  public final OrderFinalizeActivity activity;

  public OrderFinalizeActivitySupplier(OrderFinalizeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: return OrderFinalizeActivity.provideValue(activity);
      case 1: return OrderFinalizeActivity.createValue(activity);
      // Every kind other than 0 or 1 reaches buildValue.
      default: return OrderFinalizeActivity.buildValue(activity);
    }
  }
}
