/*
 * Holds the fully qualified SingleVariantViewModel class name as a public static string usable as
 * a lookup key.
 */
package com.g2a.feature.product_variants_feature.fragment.singleVariant;

public abstract class SingleVariantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel";
}
