/*
 * Holds one static setter that writes the given progress-bar visibility listener into the
 * fragment's field, with no null check, overwriting any earlier value.
 */
package com.g2a.feature.cart.ui;

import com.g2a.domain.provider.ICartProgressBarVisibilityListener;

public abstract class WaitingForPaymentFragment_MembersInjector {
  public static void injectCheckoutPaymentProgressBarVisibilityListener(
      WaitingForPaymentFragment instance,
      ICartProgressBarVisibilityListener checkoutPaymentProgressBarVisibilityListener) {
    instance.checkoutPaymentProgressBarVisibilityListener = checkoutPaymentProgressBarVisibilityListener;
  }
}
