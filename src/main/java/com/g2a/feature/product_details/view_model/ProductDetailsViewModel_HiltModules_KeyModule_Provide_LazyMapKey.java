/*
 * Holds the same class-name string as the BindsModule key, so both keys name
 * ProductDetailsViewModel.
 */
package com.g2a.feature.product_details.view_model;

public abstract class ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.product_details.view_model.ProductDetailsViewModel";
}
