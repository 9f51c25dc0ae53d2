package com.g2a.feature.promo_feature.view_model;

/**
 * Holds the fully qualified name of the view model class, used as a lazy map key.
 */
public abstract class PromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal PromoViewModel's fully qualified name. Moving or renaming the class breaks the
   * lookup.
   */
  public static String lazyClassKeyName = "com.g2a.feature.promo_feature.view_model.PromoViewModel";
}
