/*
 * provide hands back a constant true for the OrderFinalizeViewModel key module.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

public abstract class OrderFinalizeViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
