/*
 * Declares the hook through which a discount details fragment gets its dependencies injected.
 */
package com.g2a.feature.horizon.ui.dialogs;

public interface FortuneWheelDiscountDetailsDialogFragment_GeneratedInjector {
  void injectFortuneWheelDiscountDetailsDialogFragment(FortuneWheelDiscountDetailsDialogFragment fortuneWheelDiscountDetailsDialogFragment);
}
