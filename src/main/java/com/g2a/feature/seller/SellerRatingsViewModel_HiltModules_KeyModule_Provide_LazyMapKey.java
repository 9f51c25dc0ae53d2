/*
 * Holds the seller ratings view model's qualified class name in a static, non-final field.
 */
package com.g2a.feature.seller;

public abstract class SellerRatingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.seller.SellerRatingsViewModel";
}
