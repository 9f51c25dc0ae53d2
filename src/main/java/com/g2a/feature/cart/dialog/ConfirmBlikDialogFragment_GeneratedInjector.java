/*
 * Declares the injection entry point that receives a ConfirmBlikDialogFragment so its dependencies
 * can be filled.
 */
package com.g2a.feature.cart.dialog;

public interface ConfirmBlikDialogFragment_GeneratedInjector {
  void injectConfirmBlikDialogFragment(ConfirmBlikDialogFragment confirmBlikDialogFragment);
}
