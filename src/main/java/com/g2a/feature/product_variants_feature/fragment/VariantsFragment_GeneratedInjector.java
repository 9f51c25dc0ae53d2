/*
 * Declares the single method through which a VariantsFragment instance gets its injected members
 * filled in.
 */
package com.g2a.feature.product_variants_feature.fragment;

public interface VariantsFragment_GeneratedInjector {
  void injectVariantsFragment(VariantsFragment VariantsFragment);
}
