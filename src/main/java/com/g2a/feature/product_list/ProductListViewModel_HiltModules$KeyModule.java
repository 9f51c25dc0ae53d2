/*
 * Returns a fixed true from provide(), in the same way as the product details key module.
 */
package com.g2a.feature.product_list;

public abstract class ProductListViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
