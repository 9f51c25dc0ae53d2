/*
 * Sets the fragment's URL opener field directly, so that field must be reachable from this
 * package.
 */
package com.g2a.feature.horizon.ui.dialogs;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class FortuneWheelDiscountDetailsDialogFragment_MembersInjector {
  public static void injectUrlOpener(FortuneWheelDiscountDetailsDialogFragment instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
