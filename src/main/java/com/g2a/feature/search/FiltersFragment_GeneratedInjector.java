/*
 * Declares the single call that injects dependencies into a FiltersFragment instance.
 */
package com.g2a.feature.search;

public interface FiltersFragment_GeneratedInjector {
  void injectFiltersFragment(FiltersFragment filtersFragment);
}
