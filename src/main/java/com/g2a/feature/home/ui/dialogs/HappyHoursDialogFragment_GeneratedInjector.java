/*
 * Declares one void method that takes a HappyHoursDialogFragment to inject into.
 */
package com.g2a.feature.home.ui.dialogs;

public interface HappyHoursDialogFragment_GeneratedInjector {
  void injectHappyHoursDialogFragment(HappyHoursDialogFragment happyHoursDialogFragment);
}
