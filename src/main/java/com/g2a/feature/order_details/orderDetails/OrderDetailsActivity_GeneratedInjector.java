/*
 * Contract a component implements to fill in an order-details activity's dependencies.
 */
package com.g2a.feature.order_details.orderDetails;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
