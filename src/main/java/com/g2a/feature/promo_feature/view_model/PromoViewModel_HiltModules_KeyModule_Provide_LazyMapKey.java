package com.g2a.feature.promo_feature.view_model;

/**
 * Holds the fully qualified name of the view model class, used as a lazy map key.
 */
public abstract class PromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the name in the Binds_LazyMapKey holder so that both keys refer to the same class.
   */
  public static String lazyClassKeyName = "com.g2a.feature.promo_feature.view_model.PromoViewModel";
}
