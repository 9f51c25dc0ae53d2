/*
 * Exposes the fully qualified name of ProductDetailsViewModel as a static string used as a lazy
 * map key name.
 */
package com.g2a.feature.product_details.view_model;

public abstract class ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.product_details.view_model.ProductDetailsViewModel";
}
