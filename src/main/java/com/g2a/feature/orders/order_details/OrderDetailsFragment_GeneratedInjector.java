package com.g2a.feature.orders.order_details;

/**
 * Injects the dependencies of an {@link OrderDetailsFragment}.
 */
public interface OrderDetailsFragment_GeneratedInjector {
  /**
   * Receives the fragment whose dependency fields are to be filled in.
   */
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
