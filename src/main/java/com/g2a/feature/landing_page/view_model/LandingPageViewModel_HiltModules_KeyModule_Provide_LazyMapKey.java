package com.g2a.feature.landing_page.view_model;

/**
 * Holds the fully qualified name of the view model, used as a lazy class map key.
 */
public abstract class LandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds-module key; both must stay identical so the two entries resolve to
   * one view model.
   */
  public static String lazyClassKeyName = "com.g2a.feature.landing_page.view_model.LandingPageViewModel";
}
