/*
 * Stores the supplied IUrlOpenerProvider in a PaymentListDialogFragment's urlOpener field,
 * overwriting any earlier value without checks.
 */
package com.g2a.feature.cart.dialog;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class PaymentListDialogFragment_MembersInjector {
  public static void injectUrlOpener(PaymentListDialogFragment instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
