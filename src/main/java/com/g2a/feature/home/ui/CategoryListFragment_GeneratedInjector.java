/*
 * Declares one void method that takes a CategoryListFragment to inject into.
 */
package com.g2a.feature.home.ui;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
