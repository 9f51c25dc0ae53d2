/*
 * Method through which Hilt_OrderFinalizeActivity.inject has the component fill an
 * OrderFinalizeActivity.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

public interface OrderFinalizeActivity_GeneratedInjector {
  void injectOrderFinalizeActivity(OrderFinalizeActivity orderFinalizeActivity);
}
