/*
 * Keeps the promo calendar view model's fully qualified class name in a public field.
 */
package com.g2a.feature.horizon.view_model;

public abstract class PromoCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.horizon.view_model.PromoCalendarViewModel";
}
