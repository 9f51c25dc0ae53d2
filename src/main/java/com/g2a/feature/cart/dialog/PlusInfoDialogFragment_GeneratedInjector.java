/*
 * Declares the injection entry point through which a PlusInfoDialogFragment receives its
 * dependencies.
 */
package com.g2a.feature.cart.dialog;

public interface PlusInfoDialogFragment_GeneratedInjector {
  void injectPlusInfoDialogFragment(PlusInfoDialogFragment plusInfoDialogFragment);
}
