/*
 * Holds the fully qualified VariantsViewModel class name as a public static string usable as a
 * lookup key.
 */
package com.g2a.feature.product_variants_feature.fragment;

public abstract class VariantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.product_variants_feature.fragment.VariantsViewModel";
}
