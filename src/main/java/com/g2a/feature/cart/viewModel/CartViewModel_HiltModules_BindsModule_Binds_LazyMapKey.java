/*
 * Holds the fully qualified CartViewModel class name as a non-final static string.
 */
package com.g2a.feature.cart.viewModel;

public abstract class CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.cart.viewModel.CartViewModel";
}
