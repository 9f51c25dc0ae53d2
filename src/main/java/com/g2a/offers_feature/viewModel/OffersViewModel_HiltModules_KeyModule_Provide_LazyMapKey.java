/*
 * Holds the OffersViewModel class-name key used on the provide side.
 */
package com.g2a.offers_feature.viewModel;

public abstract class OffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.offers_feature.viewModel.OffersViewModel";
}
