/*
 * Holds the fully qualified VatMossViewModel class name as a static string key.
 */
package com.g2a.vat_moss_feature;

public abstract class VatMossViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.vat_moss_feature.VatMossViewModel";
}
