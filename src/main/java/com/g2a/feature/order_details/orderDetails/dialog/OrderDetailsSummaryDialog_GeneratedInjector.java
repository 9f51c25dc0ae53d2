/*
 * Single-method contract for injecting dependencies into an OrderDetailsSummaryDialog.
 */
package com.g2a.feature.order_details.orderDetails.dialog;

public interface OrderDetailsSummaryDialog_GeneratedInjector {
  void injectOrderDetailsSummaryDialog(OrderDetailsSummaryDialog orderDetailsSummaryDialog);
}
