/*
 * Has a single static provide() that always returns true.
 */
package com.g2a.feature.search.view_model;

public abstract class SearchViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
