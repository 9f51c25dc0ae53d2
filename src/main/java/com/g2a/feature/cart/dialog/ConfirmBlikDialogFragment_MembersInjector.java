/*
 * Assigns the given progress bar visibility listener to a ConfirmBlikDialogFragment's field of the
 * same name without any check, so passing null leaves the field null.
 */
package com.g2a.feature.cart.dialog;

import com.g2a.domain.provider.ICartProgressBarVisibilityListener;

public abstract class ConfirmBlikDialogFragment_MembersInjector {
  public static void injectCheckoutPaymentProgressBarVisibilityListener(
      ConfirmBlikDialogFragment instance,
      ICartProgressBarVisibilityListener checkoutPaymentProgressBarVisibilityListener) {
    instance.checkoutPaymentProgressBarVisibilityListener = checkoutPaymentProgressBarVisibilityListener;
  }
}
