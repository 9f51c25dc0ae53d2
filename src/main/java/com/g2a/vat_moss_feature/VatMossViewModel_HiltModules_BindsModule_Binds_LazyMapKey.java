package com.g2a.vat_moss_feature;

public abstract class VatMossViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified VatMossViewModel name used as a map key.
   */
  public static String lazyClassKeyName = "com.g2a.vat_moss_feature.VatMossViewModel";
}
