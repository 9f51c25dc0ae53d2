/*
 * Supplies a constant flag: provide takes no input and always returns true.
 */
package com.g2a.feature.product_variants_feature.fragment;

public abstract class VariantsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
