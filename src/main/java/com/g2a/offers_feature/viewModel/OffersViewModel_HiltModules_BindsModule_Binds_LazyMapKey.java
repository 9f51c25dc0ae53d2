/*
 * Holds the fully qualified OffersViewModel class name as a string key.
 */
package com.g2a.offers_feature.viewModel;

public abstract class OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.offers_feature.viewModel.OffersViewModel";
}
