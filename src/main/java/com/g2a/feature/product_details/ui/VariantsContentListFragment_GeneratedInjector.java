/*
 * Declares one method that injects dependencies into a given VariantsContentListFragment.
 */
package com.g2a.feature.product_details.ui;

public interface VariantsContentListFragment_GeneratedInjector {
  void injectVariantsContentListFragment(VariantsContentListFragment variantsContentListFragment);
}
