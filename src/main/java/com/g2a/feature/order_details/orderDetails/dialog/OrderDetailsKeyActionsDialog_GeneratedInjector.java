/*
 * Single-method contract for injecting dependencies into an OrderDetailsKeyActionsDialog.
 */
package com.g2a.feature.order_details.orderDetails.dialog;

public interface OrderDetailsKeyActionsDialog_GeneratedInjector {
  void injectOrderDetailsKeyActionsDialog(OrderDetailsKeyActionsDialog orderDetailsKeyActionsDialog);
}
