/*
 * Declares a single method that takes a GiveAsAGiftFragment to inject into.
 */
package com.g2a.feature.cart.ui;

public interface GiveAsAGiftFragment_GeneratedInjector {
  void injectGiveAsAGiftFragment(GiveAsAGiftFragment giveAsAGiftFragment);
}
