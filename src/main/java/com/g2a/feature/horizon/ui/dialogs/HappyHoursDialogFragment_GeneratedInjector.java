/*
 * Declares one method that receives a happy hours fragment for injection.
 */
package com.g2a.feature.horizon.ui.dialogs;

public interface HappyHoursDialogFragment_GeneratedInjector {
  void injectHappyHoursDialogFragment(HappyHoursDialogFragment happyHoursDialogFragment);
}
