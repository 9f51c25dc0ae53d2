/*
 * Declares one method that injects dependencies into a given ProductDetailsFragment.
 */
package com.g2a.feature.product_details.ui;

public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
