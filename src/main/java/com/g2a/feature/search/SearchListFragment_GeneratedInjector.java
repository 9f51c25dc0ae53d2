/*
 * Declares the single call that injects dependencies into a SearchListFragment instance.
 */
package com.g2a.feature.search;

public interface SearchListFragment_GeneratedInjector {
  void injectSearchListFragment(SearchListFragment searchListFragment);
}
