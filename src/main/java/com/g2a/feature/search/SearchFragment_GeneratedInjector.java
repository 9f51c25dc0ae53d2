/*
 * Declares the single call that injects dependencies into a SearchFragment instance.
 */
package com.g2a.feature.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
