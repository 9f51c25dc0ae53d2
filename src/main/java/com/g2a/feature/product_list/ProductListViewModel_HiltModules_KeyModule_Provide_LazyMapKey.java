/*
 * Repeats the ProductListViewModel class-name key under the KeyModule provide naming.
 */
package com.g2a.feature.product_list;

public abstract class ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.product_list.ProductListViewModel";
}
