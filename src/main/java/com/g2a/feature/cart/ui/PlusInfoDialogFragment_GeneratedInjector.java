/*
 * Declares one method through which a PlusInfoDialogFragment instance receives its dependencies.
 */
package com.g2a.feature.cart.ui;

public interface PlusInfoDialogFragment_GeneratedInjector {
  void injectPlusInfoDialogFragment(PlusInfoDialogFragment plusInfoDialogFragment);
}
