/*
 * Keeps the CartViewModel class name in its own mutable static string field.
 */
package com.g2a.feature.cart.viewModel;

public abstract class CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.cart.viewModel.CartViewModel";
}
