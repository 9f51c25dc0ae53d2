/*
 * Declares the single method that injects dependencies into a PromoCalendarFragment.
 */
package com.g2a.feature.horizon.ui;

public interface PromoCalendarFragment_GeneratedInjector {
  void injectPromoCalendarFragment(PromoCalendarFragment promoCalendarFragment);
}
