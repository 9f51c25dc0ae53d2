/*
 * Declares the single method that injects a PromoFragment's dependencies.
 */
package com.g2a.feature.promo_feature.ui;

public interface PromoFragment_GeneratedInjector {
  void injectPromoFragment(PromoFragment promoFragment);
}
