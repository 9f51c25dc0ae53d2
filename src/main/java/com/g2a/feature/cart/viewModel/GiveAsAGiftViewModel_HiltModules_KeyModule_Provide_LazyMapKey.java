/*
 * Keeps the GiveAsAGiftViewModel class name in its own non-final static field.
 */
package com.g2a.feature.cart.viewModel;

public abstract class GiveAsAGiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel";
}
