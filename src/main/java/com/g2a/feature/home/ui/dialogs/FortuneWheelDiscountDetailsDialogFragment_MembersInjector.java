/*
 * Assigns the given CommonConstants to the dialog fragment's commonConstants field and performs no
 * other work; a null argument is stored unchanged.
 */
package com.g2a.feature.home.ui.dialogs;

import com.g2a.commons.model.CommonConstants;

public final class FortuneWheelDiscountDetailsDialogFragment_MembersInjector {
  public static void injectCommonConstants(FortuneWheelDiscountDetailsDialogFragment instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
