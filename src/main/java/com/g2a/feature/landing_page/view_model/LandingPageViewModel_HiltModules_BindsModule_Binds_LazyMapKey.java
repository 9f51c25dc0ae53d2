package com.g2a.feature.landing_page.view_model;

/**
 * Holds the fully qualified name of the view model, used as a lazy class map key.
 */
public abstract class LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name exactly; moving or renaming that class
   * breaks the match.
   */
  public static String lazyClassKeyName = "com.g2a.feature.landing_page.view_model.LandingPageViewModel";
}
