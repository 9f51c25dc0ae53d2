/*
 * Declares a single method that takes a WaitingForPaymentFragment to inject into.
 */
package com.g2a.feature.cart.ui;

public interface WaitingForPaymentFragment_GeneratedInjector {
  void injectWaitingForPaymentFragment(WaitingForPaymentFragment waitingForPaymentFragment);
}
