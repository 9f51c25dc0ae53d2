/*
 * Declares the single method that injects dependencies into a CategoryListFragment.
 */
package com.g2a.feature.horizon.ui;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
