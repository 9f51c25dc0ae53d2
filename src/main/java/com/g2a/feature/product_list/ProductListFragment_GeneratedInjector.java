/*
 * Declares the method that injects members into a ProductListFragment instance.
 */
package com.g2a.feature.product_list;

public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment productListFragment);
}
