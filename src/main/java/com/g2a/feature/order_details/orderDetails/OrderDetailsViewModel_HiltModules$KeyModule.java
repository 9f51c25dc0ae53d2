/*
 * provide returns a constant true; it takes no input and keeps no state.
 */
package com.g2a.feature.order_details.orderDetails;

public abstract class OrderDetailsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
