/*
 * Hilt entry point that injects the dependencies of a WelcomeDiscountCodeDetailsDialogFragment
 * instance.
 */
package com.g2a.commons.dialogs;

public interface WelcomeDiscountCodeDetailsDialogFragment_GeneratedInjector {
  void injectWelcomeDiscountCodeDetailsDialogFragment(
      WelcomeDiscountCodeDetailsDialogFragment welcomeDiscountCodeDetailsDialogFragment);
}
