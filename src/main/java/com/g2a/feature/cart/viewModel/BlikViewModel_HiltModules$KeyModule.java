/*
 * Exposes a static provide method that always returns true and holds no state.
 */
package com.g2a.feature.cart.viewModel;

public abstract class BlikViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
