/*
 * Supplies a constant flag: provide takes no input and always returns true.
 */
package com.g2a.feature.product_variants_feature.fragment.singleVariant;

public abstract class SingleVariantViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
