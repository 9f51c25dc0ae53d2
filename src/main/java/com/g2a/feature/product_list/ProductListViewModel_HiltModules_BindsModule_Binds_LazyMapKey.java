/*
 * Gives the fully qualified ProductListViewModel class name as a static string key.
 */
package com.g2a.feature.product_list;

public abstract class ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.product_list.ProductListViewModel";
}
