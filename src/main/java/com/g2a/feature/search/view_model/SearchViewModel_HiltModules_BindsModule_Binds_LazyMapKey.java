/*
 * Holds the search view model's qualified class name in a static, non-final field.
 */
package com.g2a.feature.search.view_model;

public abstract class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.search.view_model.SearchViewModel";
}
