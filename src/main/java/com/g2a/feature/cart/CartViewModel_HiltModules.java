/*
 * Returns the cart view model's fully qualified class name as a constant string.
 */
package com.g2a.feature.cart;

public final class CartViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.g2a.feature.cart.CartViewModel";
    }
  }
}
