/*
 * Hilt entry point that injects the dependencies of an AccountInfoDialogFragment.
 */
package com.g2a.commons.dialogs;

public interface AccountInfoDialogFragment_GeneratedInjector {
  void injectAccountInfoDialogFragment(AccountInfoDialogFragment accountInfoDialogFragment);
}
