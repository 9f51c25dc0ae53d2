/*
 * Declares the injection entry point through which a PaymentListDialogFragment receives its
 * dependencies.
 */
package com.g2a.feature.cart.dialog;

public interface PaymentListDialogFragment_GeneratedInjector {
  void injectPaymentListDialogFragment(PaymentListDialogFragment paymentListDialogFragment);
}
