/*
 * The generated component implements this; the Hilt base activity's inject() calls it.
 */
package com.g2a.feature.cart.checkout;

public interface CheckoutCustomTabActivity_GeneratedInjector {
  void injectCheckoutCustomTabActivity(CheckoutCustomTabActivity checkoutCustomTabActivity);
}
