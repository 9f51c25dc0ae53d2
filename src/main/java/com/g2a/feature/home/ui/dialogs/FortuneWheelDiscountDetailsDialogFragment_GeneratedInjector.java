/*
 * Declares one void method that takes a FortuneWheelDiscountDetailsDialogFragment to inject into.
 */
package com.g2a.feature.home.ui.dialogs;

public interface FortuneWheelDiscountDetailsDialogFragment_GeneratedInjector {
  void injectFortuneWheelDiscountDetailsDialogFragment(
      FortuneWheelDiscountDetailsDialogFragment fortuneWheelDiscountDetailsDialogFragment);
}
