/*
 * Declares a single method that takes a CartFragment to inject into.
 */
package com.g2a.feature.cart.ui;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
