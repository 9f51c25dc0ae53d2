/*
 * Declares the single method through which a SingleVariantFragment instance gets its injected
 * members filled in.
 */
package com.g2a.feature.product_variants_feature.fragment.singleVariant;

public interface SingleVariantFragment_GeneratedInjector {
  void injectSingleVariantFragment(SingleVariantFragment SingleVariantFragment);
}
