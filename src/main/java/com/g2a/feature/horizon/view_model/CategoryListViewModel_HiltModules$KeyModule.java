/*
 * Holds one static method that returns true on every call.
 */
package com.g2a.feature.horizon.view_model;

public abstract class CategoryListViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
