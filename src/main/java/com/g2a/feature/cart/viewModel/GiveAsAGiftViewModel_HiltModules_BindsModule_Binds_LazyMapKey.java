/*
 * Holds the fully qualified GiveAsAGiftViewModel class name as a mutable static string.
 */
package com.g2a.feature.cart.viewModel;

public abstract class GiveAsAGiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel";
}
